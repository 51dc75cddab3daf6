/*
 * Applies the stored app locales when none are requested yet (or when forced) and reports the
 * outcome to a StatusListener through an executor.
 */
package app.task;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.concurrent.Executor;

import locale.AppLocaleState;
import locale.LocaleServiceCalls;
import locale.LocaleTags;

/**
 * Reads the stored locale tags, then returns early when none are stored, or when locales are
 * already requested and force is false. Otherwise it parses the tags, applies them through the
 * system locale service on API 33 and later, and records them in AppLocaleState.requested. Every
 * path reports exactly one status through collector, and with ResultCollector the listener runs
 * before apply returns.
 */
public final class LocaleApplier {
    public static final int APPLIED = 1;
    public static final int KEPT = 2;
    public static final int NOTHING_STORED = 3;

    /** Default listener: logs each status. */
    public static final status.StatusListener locales = (code, data) -> Log.d("LocaleApplier", "status " + code + " " + data);

    public static void apply(Context ctx, Executor collector, status.StatusListener listener, boolean force) {
        String tags = storage.LocaleStorage.read(ctx);
        if (tags.isEmpty()) {
            collector.execute(() -> listener.onStatus(NOTHING_STORED, null));
            return;
        }
        LocaleList requested = AppLocaleState.requestedLocales(ctx).impl.list;
        // With force set, this check is skipped, so the stored tags replace any locales already
        // requested.
        if (!force && !requested.isEmpty()) {
            collector.execute(() -> listener.onStatus(KEPT, requested));
            return;
        }
        LocaleList list = LocaleTags.parse(tags);
        // Below TIRAMISU the manager stays null, so only AppLocaleState.requested changes and the
        // status is still APPLIED.
        Object localeManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ctx.getSystemService(Context.LOCALE_SERVICE) : null;
        if (localeManager != null) {
            LocaleServiceCalls.applyLocales(localeManager, list);
        }
        AppLocaleState.requested = list;
        collector.execute(() -> listener.onStatus(APPLIED, list));
    }
}
