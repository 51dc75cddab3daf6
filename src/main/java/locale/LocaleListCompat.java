/* A locale list seen through its platform wrapper. */
package locale;

public class LocaleListCompat {
    public final LocaleListWrapper impl;

    public LocaleListCompat(LocaleListWrapper impl) {
        this.impl = impl;
    }
}
