/* The splash view and its optional spinner, the window manager that shows them, and the settings. */
package splashscreen;

import android.view.View;
import android.view.WindowManager;

public class ViewPair {

    public final SplashConfig config;
    public final WindowManager windowManager;
    public final View splashView;
    public final View spinner;

    public ViewPair(SplashConfig config, WindowManager windowManager, View splashView, View spinner) {
        this.config = config;
        this.windowManager = windowManager;
        this.splashView = splashView;
        this.spinner = spinner;
    }
}
