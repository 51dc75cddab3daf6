/* A plugin has no public method of the called name taking a PluginCall. */
package com.getcapacitor;

public class InvalidPluginMethodException extends Exception {

    public InvalidPluginMethodException(String message) {
        super(message);
    }
}
