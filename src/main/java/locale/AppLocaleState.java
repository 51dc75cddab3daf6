/* The app's requested locales and whether the stored ones were handed to the system. */
package locale;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

public final class AppLocaleState {
    public static boolean syncChecked;
    /** Locales applied here; empty until some are applied. */
    public static LocaleList requested = LocaleList.getEmptyLocaleList();

    /** On API 33 and later, the system's request for the app when it has a locale service; else requested. */
    public static LocaleListCompat requestedLocales(Context context) {
        Object localeManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.getSystemService(Context.LOCALE_SERVICE) : null;
        LocaleList list = localeManager != null ? ((LocaleManager) localeManager).getApplicationLocales() : requested;
        return new LocaleListCompat(new LocaleListWrapper(list));
    }
}
