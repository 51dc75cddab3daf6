/*
 * Base of the native plugins. PluginHandle sets bridge when it loads the plugin; the activity is the
 * bridge's host activity, which is also the plugin's context and LifecycleOwner.
 */
package com.getcapacitor;

import activity.HostActivity;

import android.content.Context;

public class Plugin {

    public Bridge bridge;

    public HostActivity getActivity() {
        return bridge.activity;
    }

    public Context getContext() {
        return bridge.activity;
    }

    public Bridge getBridge() {
        return bridge;
    }
}
