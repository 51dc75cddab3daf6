/* A plugin class could not be instantiated. */
package com.getcapacitor;

public class PluginLoadException extends Exception {

    public PluginLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
