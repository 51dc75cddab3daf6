// Animation end listener; kind 2 finishes hiding the action mode view of the delegate held by the
// MultiTypeWrapper owner (secondary).
package g;

import android.view.View;
import android.view.ViewGroup;

import app.camera.capture.MultiTypeWrapper;

/**
 * Only kind 2 is handled; any other kind throws IllegalStateException when an animation ends.
 */
public class s_2 implements o1.ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public s_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        switch (kind) {
            case 2:
                // owner must be a MultiTypeWrapper whose secondary field holds a b0_2, or this
                // cast fails.
                b0_2 d = (b0_2) ((MultiTypeWrapper) owner).secondary;
                d.h0.setVisibility(View.GONE);
                // A mode view shown in a popup is dismissed; otherwise its parent view, when it is
                // a View, is passed to o1.a0_2.c.
                if (d.i0 != null) {
                    d.i0.dismiss();
                } else if (d.h0.getParent() instanceof View) {
                    o1.a0_2.c((View) d.h0.getParent());
                }
                if (d.h0 instanceof ViewGroup) {
                    ((ViewGroup) d.h0).removeAllViews();
                }
                // k0 must be non-null at this point. Clearing it afterwards stops the delegate
                // from holding the finished fade animator.
                d.k0.d(null);
                d.k0 = null;
                o1.a0_2.c(d.m0);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}
