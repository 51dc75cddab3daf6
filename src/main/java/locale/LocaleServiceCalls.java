/* Calls on the system locale service (API 33+). */
package locale;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleServiceCalls {
    public static void applyLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
