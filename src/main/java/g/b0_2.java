// AppCompat delegate state for action modes: window X, current mode g0, mode view h0, its popup i0,
// popup show task j0, fade animator k0 and sub-decor m0.
package g;

import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class b0_2 {
    public Window X;
    public i.a_2 g0;
    public android.view.View h0;
    public PopupWindow i0;
    public Runnable j0;
    public o1.n0_2 k0;
    public ViewGroup m0;
    /** Back callback that finishes the current mode; registered only while a mode is shown. */
    public OnBackInvokedCallback backCallback;

    public b0_2(Window window, ViewGroup subDecor) {
        X = window;
        m0 = subDecor;
    }

    /** Re-evaluates back handling (API 33+): registered while g0 is set, unregistered otherwise. */
    public void I() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = X.getOnBackInvokedDispatcher();
        if (g0 != null && backCallback == null) {
            backCallback = () -> {
                if (g0 != null) {
                    g0.finish();
                }
            };
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        } else if (g0 == null && backCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
}
