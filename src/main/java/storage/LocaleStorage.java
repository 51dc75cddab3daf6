/* Reads the app locales stored as comma-separated language tags. */
package storage;

import android.content.Context;

public final class LocaleStorage {
    public static final String PREFS = "app_locales";
    public static final String KEY = "tags";

    public static String read(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }
}
