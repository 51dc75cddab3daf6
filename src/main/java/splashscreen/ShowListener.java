/* Receives the splash fade-in's animation callbacks; the show overrides those it needs. */
package splashscreen;

import android.animation.AnimatorListenerAdapter;

public abstract class ShowListener extends AnimatorListenerAdapter {
}
