// A camera's registration in the state registry; a is its current internal state.
package e0;

public class j0_2 {
    public a0_2 a;

    public j0_2(a0_2 initial) {
        a = initial;
    }
}
