// Fragment host: N is the activity the fragments live in.
package androidx.fragment.app;

public class x_2 {
    public final g.j_2 N;

    public x_2(g.j_2 n) {
        N = n;
    }
}
