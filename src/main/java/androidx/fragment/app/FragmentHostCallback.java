// Fragment host: N is the activity the fragments live in.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final g.j_2 N;

    public FragmentHostCallback(g.j_2 n) {
        N = n;
    }
}
