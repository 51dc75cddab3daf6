// Auto-exposure state read from a capture result.
package e0;

public enum p_2 {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}
