// A camera's registration in the state registry; a is its current internal state.
package e0;

public class CameraRegistration {
    public a0_2 a;

    public CameraRegistration(a0_2 initial) {
        a = initial;
    }
}
