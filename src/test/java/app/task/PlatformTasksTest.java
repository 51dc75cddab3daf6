/*
 * Drives TaskRunnable kinds 0 to 2 against an activity result registry, and StartupTask kinds 0 to
 * 2 against stored and current app locales. registry() binds request code 42 to key k, gives k a
 * callback that adds to got, and lists k in d.
 */
package app.task;

import static org.junit.Assert.*;

import android.app.Instrumentation.ActivityResult;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.IntentSender;
import android.os.LocaleList;
import androidx.activity.ActivityResultRegistry;
import callbacks.CallbackEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import locale.AppLocaleState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformTasksTest {
    final List<Object> got = new ArrayList<>();

    ActivityResultRegistry registry() {
        ActivityResultRegistry r = new ActivityResultRegistry();
        r.a.put(42, "k");
        r.e.put("k", new CallbackEntry(got::add));
        r.d.add("k");
        return r;
    }

    @Test
    public void kind0DispatchesResult() {
        // Kind 0 hands code and value to the dispatcher, recorded here as "7:ok".
        new TaskRunnable(new DispatcherOwner((ResultDispatcher) (c, x) -> got.add(c + ":" + x)), 7, "ok", 0).run();
        assertEquals(List.of("7:ok"), got);
    }

    @Test
    public void kind1DeliversOnceOrKeepsPending() {
        ActivityResultRegistry r = registry();
        r.a.put(43, "m");
        r.g.put("m", "raw");
        // Code 42 delivers once and removes k from d, so its repeat is dropped; 43 has no
        // callback, so the value is kept in f under m and m's raw entry in g is removed; 99 maps
        // to no key and has no effect.
        for (int code : new int[] {42, 42, 43, 99}) new TaskRunnable(r, code, new results.ActivityResultValue("v"), 1).run();
        assertEquals(List.of("v"), got);
        assertTrue(r.d.isEmpty());
        assertEquals("v", r.f.get("m"));
        assertFalse(r.g.containsKey("m"));
    }

    @Test
    public void kind2TurnsSendFailureIntoCancelledResult() {
        IntentSender.SendIntentException e = new IntentSender.SendIntentException("no");
        // Kind 2 turns the send failure into a result with code 0 whose data carries the exception
        // under the SEND_INTENT_EXCEPTION extra.
        new TaskRunnable(registry(), 42, e, 2).run();
        ActivityResult res = (ActivityResult) got.get(0);
        assertEquals(0, res.getResultCode());
        assertSame(e, res.getResultData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    @Test
    public void startupTasksApplyStoredLocales() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        LocaleManager lm = ctx.getSystemService(LocaleManager.class);
        ctx.getSharedPreferences(storage.LocaleStorage.PREFS, 0).edit().putString(storage.LocaleStorage.KEY, "pt-BR").commit();
        lm.setApplicationLocales(LocaleList.forLanguageTags("en-US"));
        // Kind 1 leaves locales that are already set alone and applies the stored pt-BR only when
        // the current list is empty.
        new StartupTask(ctx, 1).run();
        assertEquals("en-US", lm.getApplicationLocales().toLanguageTags());
        lm.setApplicationLocales(LocaleList.getEmptyLocaleList());
        new StartupTask(ctx, 1).run();
        assertEquals("pt-BR", lm.getApplicationLocales().toLanguageTags());

        // kind 0: the stored tags are read on another thread, once run() has returned
        lm.setApplicationLocales(LocaleList.getEmptyLocaleList());
        CountDownLatch returned = new CountDownLatch(1);
        List<Object> reads = new ArrayList<>();
        // getSharedPreferences waits on the latch, which is released only after run() returns, so
        // a true from await together with a different thread shows the read happens off the
        // calling thread after run().
        new StartupTask(new ContextWrapper(ctx) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                try {
                    reads.add(returned.await(2, TimeUnit.SECONDS));
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                reads.add(Thread.currentThread());
                return super.getSharedPreferences(name, mode);
            }
        }, 0).run();
        returned.countDown();
        // Polls for up to about two seconds for the background thread to apply the locale.
        for (int i = 0; i < 100 && lm.getApplicationLocales().isEmpty(); i++) Thread.sleep(20);
        assertEquals("pt-BR", lm.getApplicationLocales().toLanguageTags());
        assertEquals(true, reads.get(0));
        assertNotSame(Thread.currentThread(), reads.get(1));

        ComponentName holder = new ComponentName(ctx, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        lm.setApplicationLocales(LocaleList.getEmptyLocaleList());
        // Kind 2 applies the stored locales on its first run but not on the second; afterwards the
        // holder component is enabled (state 1) and syncChecked is set.
        new StartupTask(ctx, 2).run();
        assertEquals("pt-BR", lm.getApplicationLocales().toLanguageTags());
        lm.setApplicationLocales(LocaleList.getEmptyLocaleList());
        new StartupTask(ctx, 2).run();
        assertTrue(lm.getApplicationLocales().isEmpty());
        assertEquals(1, ctx.getPackageManager().getComponentEnabledSetting(holder));
        assertTrue(AppLocaleState.syncChecked);
        // With the holder reset to its default state, kind 2 still does not overwrite locales that
        // are already set.
        ctx.getPackageManager().setComponentEnabledSetting(holder, 0, 1);
        lm.setApplicationLocales(LocaleList.forLanguageTags("en-US"));
        new StartupTask(ctx, 2).run();
        assertEquals("en-US", lm.getApplicationLocales().toLanguageTags());
    }
}
