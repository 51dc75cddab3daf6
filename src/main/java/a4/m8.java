/*
 * Camera logger: a is a tagged debug line, j a warning with its cause, c an error line.
 */
package a4;

import android.util.Log;

public final class m8 {

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void j(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
