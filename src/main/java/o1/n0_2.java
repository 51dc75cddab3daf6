// Animator of one view (held weakly): cancel, fade to an alpha, and an end listener.
package o1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Controls one view's ViewPropertyAnimator. Each method does nothing once the view has been
 * collected, and a and d return this for chaining.
 */
public class n0_2 {
    public final WeakReference<View> a;

    public n0_2(View view) {
        a = new WeakReference<>(view);
    }

    public void b() {
        View view = a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public n0_2 a(float alpha) {
        View view = a.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }

    public n0_2 d(ViewPropertyAnimatorListener listener) {
        View view = a.get();
        if (view != null) {
            // The adapter captures the view read above, so the listener receives that view even if
            // the weak reference clears later; a null listener clears any listener set on the
            // animator.
            view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }
            });
        }
        return this;
    }
}
