/*
 * The app's launcher: a full-window WebView driven by the Capacitor bridge, which loads the app
 * URL once the view is laid out and offers the app's plugins to the page. It is the LifecycleOwner that camera use cases bind to.
 */
package activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import br.com.esbeck.frotas.ImpressoraPlugin;

import com.capacitorjs.plugins.localnotifications.LocalNotificationsPlugin;
import com.getcapacitor.Bridge;
import com.getcapacitor.LoadUrlTask;
import com.getcapacitor.plugin.SystemBars;

import java.util.ArrayList;
import java.util.List;

import scanner.BarcodeScanner;

import splashscreen.SplashScreen;

/**
 * Builds a FrameLayout holding a full-size WebView, hands the view to a Bridge, registers five
 * plugins and posts the first URL load, then mirrors its own callbacks into HostLifecycle. Upward
 * events (create, start, resume) are sent after the super call, and downward ones (pause, stop,
 * destroy) before it, so observers see each event while the activity is in the matching state.
 */
public class HostActivity extends Activity implements LifecycleOwner {

    public static final String APP_URL = "http://localhost/";

    private final HostLifecycle lifecycle = new HostLifecycle();
    public Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        bridge = new Bridge(this, webView, APP_URL);
        bridge.registerPlugin("SystemBars", SystemBars.class);
        bridge.registerPlugin("Impressora", ImpressoraPlugin.class);
        bridge.registerPlugin("SplashScreen", SplashScreen.class);
        bridge.registerPlugin("BarcodeScanner", BarcodeScanner.class);
        bridge.registerPlugin("LocalNotifications", LocalNotificationsPlugin.class);
        LocalNotificationsPlugin.restore(this);
        // post queues the load on the view's message queue, so it runs after onCreate returns and
        // the content view has been set, not during this call.
        webView.post(new LoadUrlTask(bridge, 0));
        // ON_CREATE is sent last, after the bridge and plugins exist, so an observer reacting to
        // it can use them.
        lifecycle.moveTo(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Sent before super.onPause, so observers such as bound camera use cases stop while the
        // activity is still in its resumed state.
        lifecycle.moveTo(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(Lifecycle.Event.ON_DESTROY);
        // Stopped after ON_DESTROY is sent, so observers reacting to destroy still run while the
        // plugin thread is alive.
        bridge.pluginThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Follows the activity's callbacks and tells event observers of each move. */
    final class HostLifecycle extends Lifecycle {

        private final List<LifecycleObserver> observers = new ArrayList<>();
        /**
         * Starts at INITIALIZED and stays there until onCreate's ON_CREATE moves it to CREATED;
         * ON_DESTROY ends at DESTROYED.
         */
        private State state = State.INITIALIZED;

        void moveTo(Event event) {
            // The state is updated before any observer is called, so getCurrentState inside a
            // callback already reports the new state.
            state = event.getTargetState();
            // Iterates over a copy so an observer may add or remove observers during dispatch
            // without a ConcurrentModificationException.
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                // Only event observers are called; other LifecycleObserver kinds are stored by
                // addObserver but never notified.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(HostActivity.this, event);
                }
            }
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
