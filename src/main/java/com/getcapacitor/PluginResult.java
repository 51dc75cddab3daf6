/* One answer payload of a plugin call: a JSON object (success data or an error). */
package com.getcapacitor;

import org.json.JSONException;

public class PluginResult {

    public final JSObject json;

    public PluginResult() {
        this(new JSObject());
    }

    public PluginResult(JSObject json) {
        this.json = json;
    }

    /** A null value leaves the key out. */
    public PluginResult put(String name, String value) throws JSONException {
        json.put(name, value);
        return this;
    }
}
