// Fragment: i() gives the manager it is attached to.
package androidx.fragment.app;

public class Fragment {
    public FragmentManager manager;

    public FragmentManager i() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
