/* Wraps a platform LocaleList. */
package locale;

import android.os.LocaleList;

/**
 * Holds one platform LocaleList as given, for LocaleListCompat to carry.
 */
public class LocaleListWrapper {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }
}
