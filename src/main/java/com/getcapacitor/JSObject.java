/*
 * A JSONObject with the bridge's lenient getters (a default instead of an exception) and puts that
 * write JSON null for a null value and return this.
 */
package com.getcapacitor;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {

    /** A shallow copy holding every key of obj. */
    public static JSObject fromJSONObject(JSONObject obj) throws JSONException {
        JSObject copy = new JSObject();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            copy.put(key, obj.get(key));
        }
        return copy;
    }

    /** The value as an int (numbers and numeric strings), else def. */
    public Integer getInteger(String key, Integer def) {
        try {
            return getInt(key);
        } catch (JSONException e) {
            return def;
        }
    }

    /** The value as text, or null when missing or JSON null. */
    public String getString(String key) {
        return isNull(key) ? null : optString(key);
    }

    /** A boolean or the string "true"/"false", else def. */
    public Boolean getBool(String key, Boolean def) {
        try {
            return getBoolean(key);
        } catch (JSONException e) {
            return def;
        }
    }

    /** A copy of an object value, else def. */
    public JSObject getJSObject(String key, JSObject def) throws JSONException {
        Object value = opt(key);
        return value instanceof JSONObject ? fromJSONObject((JSONObject) value) : def;
    }

    /** put(Object): null is written as JSON null. */
    public JSObject h(String key, Object value) {
        try {
            put(key, value == null ? NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSObject i(String key, String value) {
        return h(key, value);
    }

    public JSObject g(String key, int value) {
        return h(key, value);
    }

    public JSObject j(String key, boolean value) {
        return h(key, value);
    }
}
