/* Splash screen plugin: shows the "splash" drawable over the activity window, with a spinner, and fades both out on hide. */
package splashscreen;

import activity.HostActivity;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.DeferredTask;

import app.task.TaskRunnable;
import fade.FadeListener;

public class SplashScreen extends Plugin {

    /** The splash view and spinner, built on the first show. */
    public ViewPair viewPair;

    /** Options "fadeInDuration" (ms), "immersive", "fullScreen" and "showSpinner"; resolves once faded in. */
    public void show(PluginCall call) {
        HostActivity activity = getActivity();
        if (viewPair == null) {
            ImageView splashView = new ImageView(activity);
            splashView.setImageResource(activity.getResources().getIdentifier("splash", "drawable", activity.getPackageName()));
            viewPair = new ViewPair(new SplashConfig(), activity.getWindowManager(), splashView, new ProgressBar(activity));
        }
        viewPair.config.immersive = call.getBoolean("immersive", false);
        viewPair.config.fullScreen = call.getBoolean("fullScreen", false);
        viewPair.config.showSpinner = call.getBoolean("showSpinner", false);
        ShowOptions showOptions = new ShowOptions();
        showOptions.fadeInDuration = call.getInt("fadeInDuration", 200);
        ShowListener showListener = new ShowListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                call.resolve();
            }
        };
        activity.runOnUiThread(new DeferredTask(viewPair, activity, showOptions, showListener, 4));
    }

    /** Option "fadeOutDuration" (ms); resolves once the splash has faded out and been removed, or at once when none is up. */
    public void hide(PluginCall call) {
        if (viewPair == null || viewPair.splashView.getParent() == null) {
            call.resolve();
            return;
        }
        int fadeOutDuration = call.getInt("fadeOutDuration", 200);
        FadeListener fadeListener = new FadeListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (View view : new View[] {viewPair.splashView, viewPair.spinner}) {
                    if (view.getParent() != null) {
                        viewPair.windowManager.removeView(view);
                    }
                }
                call.resolve();
            }
        };
        getActivity().runOnUiThread(new TaskRunnable(new fade.ViewPair(viewPair.splashView, viewPair.spinner), fadeOutDuration, fadeListener, 3));
    }
}
