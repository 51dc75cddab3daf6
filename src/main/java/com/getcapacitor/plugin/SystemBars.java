/* Plugin that sets the light/dark appearance of the activity window's system bars. */
package com.getcapacitor.plugin;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.WindowInsetsController;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.DeferredTask;

public class SystemBars extends Plugin {

    /** Options "style" and "bar", as e() takes them; runs on the UI thread. */
    public void setStyle(PluginCall call) {
        getActivity().runOnUiThread(new DeferredTask(this, call.getString("style", "DEFAULT"), call.getString("bar", null), call));
    }

    /**
     * style: "LIGHT" (dark icons for a light background), "DARK", or "DEFAULT" (DARK in night mode,
     * else LIGHT); bar: "StatusBar", "NavigationBar", or "" / null for both. Resolves the call.
     */
    public static void e(SystemBars plugin, String style, String bar, PluginCall call) {
        Activity activity = plugin.getActivity();
        if ("DEFAULT".equals(style)) {
            int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            style = night == Configuration.UI_MODE_NIGHT_YES ? "DARK" : "LIGHT";
        }
        boolean both = bar == null || bar.isEmpty();
        int mask = 0;
        if (both || bar.equals("StatusBar")) {
            mask |= WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        }
        if (both || bar.equals("NavigationBar")) {
            mask |= WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        }
        activity.getWindow().getInsetsController().setSystemBarsAppearance("LIGHT".equals(style) ? mask : 0, mask);
        call.resolve();
    }
}
