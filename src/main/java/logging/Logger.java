/*
 * The bridge's log helpers: every tag starts with "Capacitor", and sub-tags are joined with "/".
 */
package logging;

import android.util.Log;

/**
 * Static helpers over android.util.Log; error and debug always use the bare core tag, while
 * tagError and warn take the tag from the caller.
 */
public final class Logger {

    private static final String LOG_TAG_CORE = "Capacitor";

    public static String tags(String... subtags) {
        // A null or empty subtags array yields just "Capacitor"; tags("a", "b") gives
        // "Capacitor/a/b".
        if (subtags != null && subtags.length > 0) {
            return LOG_TAG_CORE + "/" + String.join("/", subtags);
        }
        return LOG_TAG_CORE;
    }

    public static void tagError(String tag, String message, Throwable e) {
        // A null message is logged as the text "null" rather than passed on as null.
        Log.e(tag, String.valueOf(message), e);
    }

    public static void error(String message, Throwable e) {
        tagError(LOG_TAG_CORE, message, e);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String message) {
        Log.d(LOG_TAG_CORE, message);
    }
}
