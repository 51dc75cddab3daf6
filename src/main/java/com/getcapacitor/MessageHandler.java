/*
 * Sends plugin call answers to the web view: an envelope for window.Capacitor.fromNative, evaluated
 * on the main thread so that answers from worker threads reach it too.
 */
package com.getcapacitor;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler {

    public final Bridge bridge;

    public MessageHandler(Bridge bridge) {
        this.bridge = bridge;
    }

    public void sendResponseMessage(PluginCall call, PluginResult successResult, PluginResult errorResult) {
        JSObject data = new JSObject().j("save", call.keepAlive).i("callbackId", call.callbackId)
                .i("pluginId", call.pluginId).i("methodName", call.methodName).j("success", errorResult == null);
        if (errorResult != null) {
            data.h("error", errorResult.json);
        } else if (successResult != null) {
            data.h("data", successResult.json);
        }
        String js = "window.Capacitor.fromNative(" + data + ")";
        new Handler(Looper.getMainLooper()).post(() -> bridge.webView.evaluateJavascript(js, null));
    }
}
