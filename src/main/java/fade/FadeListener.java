/* Listener told when a fade-out starts and ends. */
package fade;

import android.animation.AnimatorListenerAdapter;

public abstract class FadeListener extends AnimatorListenerAdapter {
}
