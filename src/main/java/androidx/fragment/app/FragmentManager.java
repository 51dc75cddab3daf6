// Fragment manager: host w, parent fragment y (null at top level) and its lifecycle-callback dispatcher o.
package androidx.fragment.app;

import app.camera.capture.MultiTypeWrapper;

public class FragmentManager {
    public final FragmentHostCallback w;
    public Fragment y;
    public final MultiTypeWrapper o = new MultiTypeWrapper(this);

    public FragmentManager(FragmentHostCallback host) {
        w = host;
    }
}
