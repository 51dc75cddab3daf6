/* The app's requested locales and whether the stored ones were handed to the system. */
package locale;

import android.os.LocaleList;

public final class AppLocaleState {
    public static boolean syncChecked;
    /** Locales the app requests; empty until some are applied. */
    public static LocaleList requested = LocaleList.getEmptyLocaleList();

    public static LocaleListCompat requestedLocales() {
        return new LocaleListCompat(new LocaleListWrapper(requested));
    }
}
