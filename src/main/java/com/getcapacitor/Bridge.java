/*
 * Joins the host activity, its WebView and the app URL that c_2 loads; keeps the calls that
 * plugins asked to keep alive, under their callback ids.
 */
package com.getcapacitor;

import activity.HostActivity;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class Bridge {

    public final HostActivity activity;
    public WebView webView;
    /** The app URL. */
    public String e;
    public final Map<String, PluginCall> savedCalls = new HashMap<>();

    public Bridge(HostActivity activity, WebView webView, String appUrl) {
        this.activity = activity;
        this.webView = webView;
        this.e = appUrl;
    }
}
