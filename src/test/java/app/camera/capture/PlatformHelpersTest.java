/*
 * Covers helper roles of MultiTypeWrapper built on Android platform APIs: opening files confined
 * to a base path, serving content URIs and files through local proxy paths, adding emoji spans,
 * posting typeface results to a handler, forwarding action mode calls, and building a toString
 * description. A fresh activity per test instance supplies the files dir, cache dir, content
 * resolver and window the helpers use.
 */
package app.camera.capture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.*;
import android.widget.FrameLayout;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;
import androidx.emoji2.text.EmojiMetadata;
import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Creates any missing parent directories and writes two bytes, so a read can check that the
     * first byte is 'h'.
     */
    static File write(File f) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), "hi".getBytes());
        return f;
    }

    @Test
    public void openSafeFile() throws Exception {
        String base = act.getFilesDir() + "/b";
        assertEquals('h', MultiTypeWrapper.openSafeFile(base, write(new File(base, "a.txt")).getPath()).read());
        // A sibling directory whose name begins with the base string, and a path that climbs out
        // through "..", are both refused with the path echoed in the message.
        String sibling = write(new File(base + "X/a")).getPath();
        for (String p : new String[] {base + "/../a", sibling}) {
            Exception e = assertThrows(FileNotFoundException.class, () -> MultiTypeWrapper.openSafeFile(base, p));
            assertEquals("File is outside of the base path: " + p, e.getMessage());
        }
    }

    @Test
    public void openContentUri() throws Exception {
        MultiTypeWrapper w = new MultiTypeWrapper(8, act);
        shadowOf(act.getContentResolver()).registerInputStream(Uri.parse("content://com.ex.prov/docs/a.txt"),
                new ByteArrayInputStream("hi".getBytes()));
        assertEquals('h', w.openContentUri(Uri.parse("http://localhost:8100/_capacitor_content_/com.ex.prov/docs/a.txt")).read());
        shadowOf(act.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://p/x"), () -> {
            throw new SecurityException("denied");
        });
        // A SecurityException from the resolver yields null instead of propagating.
        assertNull(w.openContentUri(Uri.parse("http://localhost/_capacitor_content_/p/x")));
    }

    @Test
    public void openFileFromProxy() throws Exception {
        MultiTypeWrapper w = new MultiTypeWrapper(8, act);
        // The _capacitor_file_ prefix is stripped to get the real path; afterwards secondary holds
        // the files and cache dirs as the served roots.
        assertEquals('h', w.openFileFromProxy("/_capacitor_file_" + write(new File(act.getFilesDir(), "a.txt"))).read());
        assertEquals(Arrays.asList(act.getFilesDir(), act.getCacheDir()), w.secondary);
        // A bare path without the prefix is also accepted when it lies under a served root.
        assertEquals('h', w.openFileFromProxy(write(new File(act.getCacheDir(), "b")).getPath()).read());
        Exception e = assertThrows(IOException.class, () -> w.openFileFromProxy("/_capacitor_file_/nowhere/x"));
        assertEquals("Path is outside the locations served by the file proxy: /nowhere/x", e.getMessage());
    }

    @Test
    public void emojiSpans() {
        EmojiMetadata meta = new EmojiMetadata();
        MultiTypeWrapper w = new MultiTypeWrapper(2, null, new y3.s_2());
        // The emoji is the surrogate pair at chars 1 to 3; the plain String is wrapped in a
        // spannable result so that a span can be attached to it.
        assertTrue(w.handleEmoji("a\uD83D\uDE00b", 1, 3, meta));
        UnprecomputeTextOnModificationSpannable text = (UnprecomputeTextOnModificationSpannable) w.getResult();
        EmojiSpan span = text.getSpans(0, 4, EmojiSpan.class)[0];
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        assertEquals(Arrays.asList(1, 3, 33), Arrays.asList(text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)));
        SpannableStringBuilder b = new SpannableStringBuilder("xy");
        // Text that is already a SpannableStringBuilder gets the span added in place.
        new MultiTypeWrapper(2, null, new y3.s_2()).handleEmoji(b, 0, 2, meta);
        assertEquals(1, b.getSpans(0, 2, EmojiSpan.class).length);
        // With meta.c set to 4 the call still returns true, but no spannable result is produced.
        meta.c = 4;
        MultiTypeWrapper skip = new MultiTypeWrapper(2, null, new y3.s_2());
        assertTrue(skip.handleEmoji("a\uD83D\uDE00b", 1, 3, meta));
        assertNull(skip.getResult());
    }

    @Test
    public void notifyTypefaceResult() {
        List<Object> got = new ArrayList<>();
        r4.c_2 cb = new r4.c_2() {
            public void onTypefaceRetrieved(Typeface t) { got.add(t); }
            public void onTypefaceRequestFailed(int reason) { got.add(reason); }
        };
        MultiTypeWrapper w = new MultiTypeWrapper(6, cb, new j1.a_2(new Handler(Looper.getMainLooper())));
        // Both the typeface and the failure reason are posted to the main looper, so nothing
        // arrives until it is idled, and then they arrive in posting order.
        w.notifyTypefaceResult(new k1.f_2(Typeface.DEFAULT));
        w.notifyTypefaceResult(new k1.f_2(-3));
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Typeface.DEFAULT, -3), got);
    }

    /**
     * An ActionMode whose methods do nothing, so the delegate has a current mode to compare
     * against.
     */
    static class Mode extends i.a_2 {
        public void finish() {}
        public void invalidate() {}
        public Menu getMenu() { return null; }
        public MenuInflater getMenuInflater() { return null; }
        public CharSequence getTitle() { return null; }
        public void setTitle(CharSequence t) {}
        public CharSequence getSubtitle() { return null; }
        public void setSubtitle(CharSequence t) {}
        public View getCustomView() { return null; }
        public void setCustomView(View v) {}
    }

    /**
     * A Robolectric menu that also implements j.n_2, the type prepareActionMode accepts.
     */
    static class M extends RoboMenu implements j.n_2 {}

    @Test
    public void actionMode() {
        List<Object> seen = new ArrayList<>();
        ActionMode.Callback fw = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return seen.add(m) && seen.add(menu); }
            public void onDestroyActionMode(ActionMode m) { seen.add(m); }
        };
        FrameLayout sub = new FrameLayout(act), modeView = new FrameLayout(act);
        act.setContentView(sub);
        sub.addView(modeView);
        modeView.addView(new View(act));
        g.b0_2 del = new g.b0_2(act.getWindow(), sub);
        Mode mode = new Mode();
        del.h0 = modeView;
        del.g0 = mode;
        MultiTypeWrapper w = new MultiTypeWrapper(11, new a1.h(act, fw), del);
        M menu = new M();
        // The framework callback receives wrapped objects: the mode as i.e_2 and the menu as
        // j.c0_2, each holding the original in b.
        assertTrue(w.prepareActionMode(mode, menu));
        w.prepareActionMode(mode, menu);
        assertSame(mode, ((i.e_2) seen.get(0)).b);
        assertSame(menu, ((j.c0_2) seen.get(1)).b);
        // The second prepare passes the same wrapper instances, so they are reused rather than
        // rebuilt.
        assertEquals(Arrays.asList(seen.get(0), seen.get(1)), seen.subList(2, 4));

        // Finishing passes the same mode wrapper to onDestroyActionMode, clears g0 and stores a
        // fade-out in k0; once the animation runs, the mode view is transparent, gone and emptied,
        // and k0 is cleared.
        w.finishActionMode(mode);
        assertSame(seen.get(0), seen.get(4));
        assertNull(del.g0);
        assertSame(o1.j0_2.a(modeView), del.k0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, modeView.getAlpha(), 0f);
        assertEquals(View.GONE, modeView.getVisibility());
        assertEquals(0, modeView.getChildCount());
        assertNull(del.k0);
    }

    @Test
    public void description() {
        // The cast to Object selects the description constructor; the string starts with the
        // passed object's simple class name and lists entries in insertion order, printing null as
        // null.
        MultiTypeWrapper w = new MultiTypeWrapper((Object) "x");
        w.addEntry("a", 1);
        w.addEntry("b", null);
        assertEquals("String{a=1, b=null}", w.toString());
    }
}
