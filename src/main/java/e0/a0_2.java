// Internal camera state; MultiTypeWrapper.updateState maps the ordinals to public states.
package e0;

public enum a0_2 {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}
