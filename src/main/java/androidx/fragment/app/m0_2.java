// Fragment manager: host w, parent fragment y (null at top level) and its lifecycle-callback dispatcher o.
package androidx.fragment.app;

import app.camera.capture.MultiTypeWrapper;

public class m0_2 {
    public final x_2 w;
    public v_2 y;
    public final MultiTypeWrapper o = new MultiTypeWrapper(this);

    public m0_2(x_2 host) {
        w = host;
    }
}
