/* Splash screen settings: hide the system bars (immersive) or only the status bar (fullScreen), and show a spinner. */
package splashscreen;

public class SplashConfig {

    public boolean immersive;
    public boolean fullScreen;
    public boolean showSpinner;
}
