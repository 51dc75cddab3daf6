/* The ways a notifications call is rejected: message, with the constant's name as code. */
package localnotifications;

import com.getcapacitor.PluginCall;

/**
 * Renaming a constant changes the error code that callers receive, since name() is sent as the
 * code.
 */
public enum NotificationError {
    INVALID_NOTIFICATIONS_ARRAY("Must provide notifications array as notifications option"),
    INVALID_NOTIFICATION_FORMAT("Provided notification format is invalid"),
    IDENTIFIER_NOT_INT("The identifier should be a Java int"),
    INVALID_JSON("Invalid JSON object sent to Notification plugin"),
    INVALID_DATE_FORMAT("Invalid date format sent to Notification plugin");

    public final String message;

    NotificationError(String message) {
        this.message = message;
    }

    /**
     * Passes a null exception, so only the message and the code reach the caller.
     */
    public void reject(PluginCall call) {
        call.reject(message, name(), null);
    }

    /**
     * e is attached as the cause of the rejection.
     */
    public void rejectWithException(PluginCall call, Exception e) {
        call.reject(message, name(), e);
    }
}
