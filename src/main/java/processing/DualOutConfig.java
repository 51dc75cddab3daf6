// Output config of a dual processor: one config per input stream; used as a map key by identity.
package processing;

public class DualOutConfig {
    public final OutConfig primary;
    public final OutConfig secondary;

    public DualOutConfig(OutConfig primary, OutConfig secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
