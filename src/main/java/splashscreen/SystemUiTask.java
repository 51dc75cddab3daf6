/*
 * Hides system bars on the activity window while the splash shows (API 30+): kind 0 (immersive) hides
 * all of them until swiped in, kind 1 (full screen) the status bar only.
 */
package splashscreen;

import activity.HostActivity;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class SystemUiTask implements Runnable {

    public final HostActivity activity;
    public final int kind;

    /** pair: the splash being shown; the bars belong to the activity window. */
    public SystemUiTask(ViewPair pair, HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Window window = activity.getWindow();
        WindowInsetsController controller = window.getInsetsController();
        if (kind == 0) {
            window.setDecorFitsSystemWindows(false);
            controller.hide(WindowInsets.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            controller.hide(WindowInsets.Type.statusBars());
        }
    }
}
