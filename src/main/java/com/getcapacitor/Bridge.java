/*
 * Joins the host activity, its WebView and the app URL that LoadUrlTask loads; keeps the registered plugins
 * under their ids, runs the page's calls to them on its plugin thread, and keeps the calls that
 * plugins asked to keep alive, under their callback ids.
 */
package com.getcapacitor;

import activity.HostActivity;

import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class Bridge {

    public final HostActivity activity;
    public WebView webView;
    public String appUrl;
    public final Map<String, PluginCall> savedCalls = new HashMap<>();
    public final Map<String, PluginHandle> plugins = new HashMap<>();
    public final MessageHandler msgHandler;
    public final HandlerThread pluginThread = new HandlerThread("CapacitorPlugins");
    private final Handler taskHandler;

    public Bridge(HostActivity activity, WebView webView, String appUrl) {
        this.activity = activity;
        this.webView = webView;
        this.appUrl = appUrl;
        pluginThread.start();
        taskHandler = new Handler(pluginThread.getLooper());
        msgHandler = new MessageHandler(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(msgHandler, "androidBridge");
    }

    public void registerPlugin(String pluginId, Class<? extends Plugin> pluginClass) {
        plugins.put(pluginId, new PluginHandle(this, pluginClass));
    }

    /** Runs the plugin's method on the plugin thread; a call to an unknown plugin gets an error. */
    public void callPluginMethod(PluginCall call) {
        PluginHandle handle = plugins.get(call.pluginId);
        if (handle == null) {
            Logger.error("No plugin " + call.pluginId + " to call " + call.methodName, null);
            call.reject("Plugin " + call.pluginId + " is not implemented on android");
            return;
        }
        taskHandler.post(new DeferredTask(this, handle, call.methodName, call, 0));
    }
}
