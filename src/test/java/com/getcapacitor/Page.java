/*
 * Starts a HostActivity under Robolectric and plays the web page against it. Each call sends one
 * JSON message through the bridge's "androidBridge" interface. It then alternately drains the
 * plugin thread and the main looper until the web view's last evaluated script carries the
 * matching callback id.
 */
package com.getcapacitor;

import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.os.Looper;
import java.time.Duration;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/** The page's side of a started HostActivity: posts calls to "androidBridge" and reads their answers. */
public class Page {
    public final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    final MessageHandler handler = (MessageHandler) shadowOf(activity.bridge.webView).getJavascriptInterface("androidBridge");
    /**
     * The counter gives ids "1", "2", and so on, unique within one Page, so an answer left over
     * from an earlier call is never taken for the current one.
     */
    int calls;

    /** The answer's envelope, or null when none comes within two seconds. */
    public JSONObject call(String pluginId, String method, String options) throws Exception {
        String id = String.valueOf(++calls);
        handler.postMessage(new JSONObject().put("callbackId", id).put("pluginId", pluginId).put("methodName", method)
                .put("options", new JSONObject(options)).toString());
        // Each of the 200 rounds advances the main looper by 10 ms and sleeps 10 ms; after the
        // last round, the call gives up.
        for (int i = 0; i < 200; i++) {
            shadowOf(activity.bridge.pluginThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            String js = shadowOf(activity.bridge.webView).getLastEvaluatedJavascript();
            // Cuts a fixed 28-character prefix and the final character from the script to leave
            // the JSON envelope. Only the most recent script is examined in each round.
            JSONObject answer = js == null ? null : new JSONObject(js.substring(28, js.length() - 1));
            if (answer != null && answer.getString("callbackId").equals(id)) {
                return answer;
            }
            Thread.sleep(10);
        }
        return null;
    }
}
