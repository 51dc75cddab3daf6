/* The views faded out together: base, and an optional overlay. */
package fade;

import android.view.View;

public class ViewPair {
    public final View base;
    public final View overlay;

    public ViewPair(View base, View overlay) {
        this.base = base;
        this.overlay = overlay;
    }
}
