/*
 * Runs locale start-up work chosen by kind: kind 0 moves kind 1 onto a new single-thread executor
 * so it runs off the caller's thread, and kind 1 applies the stored locales through LocaleApplier.
 * Any other kind hands stored locale tags to the system locale service once, gated on whether
 * AppLocalesMetadataHolderService is already enabled, and enables that component afterwards.
 */
package app.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import locale.AppLocaleState;
import locale.LocaleServiceCalls;
import locale.LocaleTags;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {

    // Selects which action run() performs
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Core size 0 and keep-alive 0 let the single worker thread end as soon as its
                // queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>());
                executor.execute(new StartupTask(context, 1));
                return;
            }
            case 1: {
                ResultCollector collector = new ResultCollector();
                LocaleApplier.apply(context, collector, LocaleApplier.locales, false);
                return;
            }
            default: {
                // On API 33+, hands the stored locales to the system locale service once
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    int state = context.getPackageManager().getComponentEnabledSetting(componentName);

                    // Since this branch enables the component at its end, later runs skip the
                    // handoff.
                    if (state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // Stored tags are pushed only when no locales are currently requested, so
                        // an existing request is kept; a null locale service skips the push, but
                        // the component is still enabled.
                        if (AppLocaleState.requestedLocales(context).impl.list.isEmpty()) {
                            String tags = storage.LocaleStorage.read(context);
                            Object localeManager = context.getSystemService(Context.LOCALE_SERVICE);

                            if (localeManager != null) {
                                LocaleServiceCalls.applyLocales(localeManager, LocaleTags.parse(tags));
                            }
                        }

                        // DONT_KILL_APP: enabling the component does not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path through this branch, including below API 33 and when the
                // handoff was already done.
                AppLocaleState.syncChecked = true;
            }
        }
    }
}
