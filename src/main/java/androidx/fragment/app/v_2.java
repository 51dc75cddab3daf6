// Fragment: i() gives the manager it is attached to.
package androidx.fragment.app;

public class v_2 {
    public m0_2 manager;

    public m0_2 i() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
