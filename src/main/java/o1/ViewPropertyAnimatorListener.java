// Listener of a view animation run through o1.n0_2; told the view when the animation ends.
package o1;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationEnd(View view);
}
