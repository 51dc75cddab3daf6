// Auto-white-balance state read from a capture result.
package e0;

public enum AwbState {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
