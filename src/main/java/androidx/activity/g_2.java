// Deferred factory run by a lazy value; kind 3 builds the preview container of a type-19 MultiTypeWrapper.
package androidx.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.camera.capture.MultiTypeWrapper;

import java.util.function.Supplier;

/**
 * Supplier that builds a value according to the kind fixed at construction. Only kind 3 has a
 * case, so any other kind throws from get(). Each call builds a fresh object.
 */
public class g_2 implements Supplier {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                // owner must be a MultiTypeWrapper whose primary is an Activity, or the casts
                // throw ClassCastException.
                FrameLayout container = new FrameLayout((Activity) ((MultiTypeWrapper) owner).primary);
                // MATCH_PARENT both ways makes the container fill whatever parent it is added to.
                container.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return container;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}
