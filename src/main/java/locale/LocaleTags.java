/* Parses comma-separated language tags. */
package locale;

import android.os.LocaleList;

/**
 * Turns a tag string into a platform LocaleList using LocaleList.forLanguageTags.
 */
public final class LocaleTags {
    public static LocaleList parse(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
