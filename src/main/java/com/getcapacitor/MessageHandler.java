/*
 * Takes the page's calls (postMessage, added to the web view as "androidBridge") to the bridge, and
 * sends plugin call answers to the web view: an envelope for window.Capacitor.fromNative, evaluated
 * on the main thread so that answers from worker threads reach it too.
 */
package com.getcapacitor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandler {

    public final Bridge bridge;

    public MessageHandler(Bridge bridge) {
        this.bridge = bridge;
    }

    /** message: {callbackId, pluginId, methodName, options}. */
    @JavascriptInterface
    public void postMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            JSONObject options = json.optJSONObject("options");
            PluginCall call = new PluginCall(this, json.getString("pluginId"), json.getString("callbackId"),
                    json.getString("methodName"), JSObject.fromJSONObject(options != null ? options : new JSONObject()));
            bridge.callPluginMethod(call);
        } catch (JSONException e) {
            Logger.error("Unreadable message from the page", e);
        }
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
