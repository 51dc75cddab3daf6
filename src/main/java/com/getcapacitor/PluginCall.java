/*
 * Holds one bridged call's identity and JSON arguments and offers typed getters that fall back to
 * a default when a key is missing or has the wrong type. It answers the call through the
 * MessageHandler with success data, an error object, or an empty resolve.
 */
package com.getcapacitor;

import java.util.ArrayList;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PluginCall wraps a call from the web layer to native (or vice-versa) and has
 * methods for the plugin to use when resolving, rejecting, or otherwise
 * interacting with the call.
 */
public final class PluginCall {

    /**
     * Receives every answer; sendResponseMessage takes the success result second and the error
     * third, with null for the unused one.
     */
    public final MessageHandler msgHandler;

    public final String pluginId;
    public final String methodName;
    public final String callbackId;
    public final JSObject data;

    /**
     * Read by the bridge after the method runs; true keeps the call in savedCalls for later
     * answers.
     */
    public boolean keepAlive = false;

    public PluginCall(MessageHandler handler, String pluginId, String callbackId, String methodName, JSObject data) {
        msgHandler = handler;
        this.pluginId = pluginId;
        this.callbackId = callbackId;
        this.methodName = methodName;
        this.data = data;
    }

    /**
     * Sends an error holding only a message and no code; a failure while building it is logged,
     * and the error is still sent.
     */
    public void reject(String msg) {
        PluginResult errorObject = new PluginResult();
        try {
            errorObject.put("message", msg);
        } catch (Exception ex) {
            Logger.tagError(Logger.tags("Plugin"), ex.toString(), null);
        }
        msgHandler.sendResponseMessage(this, null, errorObject);
    }

    /**
     * Copies the elements one by one into a new JSArray; a missing key, a non-array value, or a
     * JSONException during the copy all give defaultValue.
     */
    public JSArray getArray(String name, JSArray defaultValue) {
        Object value = this.data.opt(name);
        if (value == null || !(value instanceof JSONArray)) {
            return defaultValue;
        }
        try {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> mutableCopy = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                mutableCopy.add(array.get(i));
            }
            return new JSArray(mutableCopy.toArray());
        } catch (JSONException ex) {
            return defaultValue;
        }
    }

    /**
     * Returns the option as a Boolean value if present, or the defaultValue if not.
     *
     * @param name         the option name
     * @param defaultValue the default value if none is present
     * @return value of the option, or default value if not present
     */
    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = this.data.opt(name);
        if (value == null || !(value instanceof Boolean)) {
            return defaultValue;
        }
        return (Boolean) value;
    }

    /**
     * Uses a strict type test: a number stored as a Long or Double returns defaultValue rather
     * than being converted.
     */
    public Integer getInt(String name, Integer defaultValue) {
        Object value = this.data.opt(name);
        if (value == null || !(value instanceof Integer)) {
            return defaultValue;
        }
        return (Integer) value;
    }

    public JSObject getObject(String name, JSObject defaultValue) {
        Object value = this.data.opt(name);
        if (value == null || !(value instanceof JSONObject)) {
            return defaultValue;
        }
        try {
            return JSObject.fromJSONObject((JSONObject) value);
        } catch (JSONException ex) {
            return defaultValue;
        }
    }

    /**
     * Non-string values such as numbers are not converted; they yield defaultValue.
     */
    public String getString(String name, String defaultValue) {
        Object value = this.data.opt(name);
        if (value == null || !(value instanceof String)) {
            return defaultValue;
        }
        return (String) value;
    }

    /**
     * Answers with data as the success payload.
     */
    public void resolve(JSObject data) {
        PluginResult successObject = new PluginResult(data);
        msgHandler.sendResponseMessage(this, successObject, null);
    }

    /**
     * The exception is only logged, and only when one is given; it is not added to the error
     * object, which carries just message and code.
     */
    public void reject(String s, String code, Exception ex) {
        PluginResult errorObject = new PluginResult();
        if (ex != null) {
            Logger.tagError(Logger.tags("Plugin"), s, ex);
        }
        try {
            errorObject.put("message", s);
            errorObject.put("code", code);

        } catch (Exception ex2) {
            Logger.tagError(Logger.tags("Plugin"), ex2.getMessage(), ex2);
        }
        msgHandler.sendResponseMessage(this, null, errorObject);
    }

    /**
     * Sends neither a success nor an error payload.
     */
    public void resolve() {
        msgHandler.sendResponseMessage(this, null, null);
    }
}
