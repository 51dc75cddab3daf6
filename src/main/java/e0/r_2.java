// Auto-white-balance state read from a capture result.
package e0;

public enum r_2 {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
