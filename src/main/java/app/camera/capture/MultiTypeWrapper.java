/*
 * Bundles many unrelated helpers behind one type tag and two untyped slots, primary and secondary.
 * Each constructor sets the tag and fills the slots in its own way. Every method casts the slots
 * to the types it expects, so a method only works on an instance built by the matching
 * constructor; any other pairing fails with ClassCastException or NullPointerException. The
 * callbacks onSuccess and onFailure branch on tags 20 and 21, and toString branches on 17, while
 * the remaining methods depend only on what their constructor stored. Some methods fill or clear
 * the slots as they run, so later calls see the state earlier calls left.
 */
package app.camera.capture;

import a4.g7;
import a4.i9;
import a4.m8;
import a4.ta;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.collection.SimpleArrayMap;
import androidx.emoji2.text.EmojiProcessCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.Status;

import e0.e2_2;
import e0.f2_2;
import e0.i2_2;
import e0.k0_2;
import e0.k_2;
import e0.l2_2;
import e0.n2_2;
import e0.o2_2;
import e0.TagBundle;
import e0.AeState;
import e0.AfState;
import e0.r0_2;
import e0.r2_2;
import e0.CameraCaptureResult;
import e0.t_2;
import e0.u2_2;
import e0.x2_2;

import e4.Task;

import g.b0_2;

import j.c0_2;
import j.n_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import k.Uploader;

import m0.m_2;

import o1.a0_2;
import o1.j0_2;
import o1.n0_2;

import r.d1_2;
import r.e0_2;
import r.j1_2;

import y.p1_2;
import y.w_2;

/**
 * Implements several callback interfaces at once, so one instance can be passed wherever any of
 * them is expected; which of their methods can run depends on the tag set at construction.
 */
public class MultiTypeWrapper implements c3.CriticalSection, EmojiProcessCallback, b3.TransactionFunction, e4.OnCompleteListener, h0.FutureCallback, CameraCaptureResult {
    /**
     * Chosen by the constructor and never changed; only onSuccess, onFailure and toString read it,
     * while the other methods assume a tag through the casts they make.
     */
    public final int type;
    /**
     * Its runtime type depends on the constructor. handleEmoji creates it on first use, and
     * cancelPending sets it to null.
     */
    public Object primary;
    /**
     * openFileFromProxy caches its root list here on first call, and the use-case methods treat it
     * as a LinkedHashMap from use case id to r2_2.
     */
    public Object secondary;

    public MultiTypeWrapper(int type, Object primary) {
        this.type = type;
        this.primary = primary;
        this.secondary = null;
    }
    public MultiTypeWrapper(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Takes secondary before primary, the reverse argument order of the two constructors above.
     */
    public MultiTypeWrapper(Object secondary, Object primary, int type, boolean reversed) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Opens a file only if it is the base path itself or lies below it.
     *
     * @param basePath directory the file has to stay in
     * @param filePath file to open
     * @return FileInputStream of the canonical file
     * @throws IOException if the file is outside of the base path or cannot be opened
     */
    public static FileInputStream openSafeFile(String basePath, String filePath) throws IOException {
        // Both paths are made canonical before comparing, so dot segments and links are resolved
        // first: base /a/b with file /a/b/../c become /a/b and /a/c, and the file is rejected.
        String basePathCanonicalPath = new File(basePath).getCanonicalPath();
        File file = new File(filePath).getCanonicalFile();
        String inputFileCanonicalPath = file.getPath();

        // The base itself passes outright; any other file must start with the base prefix built
        // below.
        if (!inputFileCanonicalPath.equals(basePathCanonicalPath)) {
            String separator = File.separator;
            // A base that already ends in the separator is used unchanged; otherwise the prefix
            // comes from StringUtil.concat applied to the base and the separator. The test is a plain
            // string prefix, so with prefix /a/b/ a sibling /a/bc is rejected.
            String basePathRequired = basePathCanonicalPath.endsWith(separator) ? basePathCanonicalPath : processing.StringUtil.concat(basePathCanonicalPath, separator);
            if (!inputFileCanonicalPath.startsWith(basePathRequired)) {
                throw new FileNotFoundException("File is outside of the base path: " + filePath);
            }
        }

        // Opens the canonical file rather than filePath, so the stream reads the very path that
        // passed the check.
        return new FileInputStream(file);
    }
    /**
     * Type 4: primary is the manager the dispatchFragment methods read, and secondary an empty
     * CopyOnWriteArrayList they iterate; its iterators work on a snapshot, so other threads may
     * add or remove entries meanwhile.
     */
    public MultiTypeWrapper(FragmentManager fragmentManager) {
        type = 4;
        primary = fragmentManager;
        secondary = new CopyOnWriteArrayList();
    }
    /**
     * Type 7: the use-case methods keep their state in this LinkedHashMap keyed by use case id and
     * put primary into their messages; the insertion order of the map decides the order of every
     * list they return.
     */
    public MultiTypeWrapper(String listenerID) {
        type = 7;
        secondary = new LinkedHashMap<>();
        primary = listenerID;
    }
    /**
     * Type 22: allowedModes has to be non-empty; the emptiness test and its message go to Preconditions.checkArgument
     * before anything is stored.
     */
    public MultiTypeWrapper(ArrayList allowedModes, e5.h promise) {
        type = 22;
        camerautil.Preconditions.checkArgument("APIs must not be empty.", !allowedModes.isEmpty());
        primary = allowedModes;
        secondary = promise;
    }
    /**
     * Only tags 12, 15 and 18 fill the slots here; for any other tag both stay null.
     */
    public MultiTypeWrapper(int type) {
        this.type = type;
        switch (type) {
            case 12:
                // Type 12: dispatchCompletion reads these two synchronized maps; their weak keys
                // let an entry vanish once its key is no longer reachable elsewhere.
                primary = Collections.synchronizedMap(new WeakHashMap<>());
                secondary = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            case 15:
                // Type 15 stores the lookups of the two quirk classes made through j0.a_2.a.w.
                primary = j0.a_2.a.w(ImageCaptureFailedForSpecificCombinationQuirk.class);
                secondary = j0.a_2.a.w(PreviewGreenTintQuirk.class);
                break;
            case 18:
                primary = new SparseIntArray();
                secondary = h3.d_2.d;
                break;
        }
    }
    /**
     * Type 19: primary is the Activity whose content view attachToRootView searches, and secondary
     * an h5.c_2 built from an androidx.activity.g_2 that holds 3 and this wrapper.
     */
    public MultiTypeWrapper(Activity activity) {
        type = 19;
        primary = activity;
        androidx.activity.g_2 containerFactory = new androidx.activity.g_2(3, this);
        secondary = new h5.c_2(containerFactory);

    }
    /**
     * Type 26: only secondary is set; primary stays null.
     */
    public MultiTypeWrapper(e0_2 defaultCameraFactoryProvider) {
        type = 26;
        secondary = defaultCameraFactoryProvider;
        primary = null;
    }
    /**
     * Type 27: updateState reads the repository in primary and publishes through the holder in
     * secondary, which starts with y.CameraState(5, null), the same form updateState builds for ordinals 0
     * and 2 when there is no error.
     */
    public MultiTypeWrapper(k0_2 cameraRepository) {
        type = 27;
        primary = cameraRepository;
        MutableLiveData liveData = new MutableLiveData();
        secondary = liveData;
        liveData.setValue(new y.CameraState(5, null));
    }
    /**
     * Type 29: secondary starts as an AtomicBoolean set to true, and primary stays null.
     */
    public MultiTypeWrapper(g0.k_2 executor) {
        type = 29;
        secondary = new AtomicBoolean(true);
    }
    /**
     * Type 3: secondary holds a new AnimatorSet set to play the given animator, so callers handle
     * the set rather than the animator.
     */
    public MultiTypeWrapper(Animator view) {
        type = 3;
        primary = null;
        this.secondary = new AnimatorSet();
        ((AnimatorSet) this.secondary).play(view);
    }
    /**
     * Type 17: addEntry fills the list in primary, and toString prints the simple class name of
     * the object in secondary.
     */
    public MultiTypeWrapper(Object taskCompletionListener) {
        type = 17;
        this.secondary = taskCompletionListener;
        primary = new ArrayList<>();
    }
    /**
     * Type 10: secondary holds the name and primary the c4.b_2.
     */
    public MultiTypeWrapper(String name, c4.b_2 taskCompletionSource, y3.s_2 nameRef) {
        type = 10;
        secondary = name;
        primary = taskCompletionSource;
    }
    /**
     * Type 1: secondary is a fresh i9 and primary the builder, and ta.b() runs on every
     * construction.
     */
    public MultiTypeWrapper(d_2 builder) {
        type = 1;
        secondary = new i9();
        primary = builder;
        ta.b();
    }

    /**
     * Returns true for every match, so the caller always keeps going, whether or not a span was
     * added.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, androidx.emoji2.text.EmojiMetadata metadata) {
        // Only matches whose metadata.c has no bits in common with 4 get a span.
        if ((metadata.c & 4) <= 0) {

            // The wrapper is made on the first span only. A Spannable input is wrapped as it is,
            // and any other text is copied into a SpannableString, so an immutable input is never
            // changed in place.
            if (primary == null) {
                primary = new androidx.emoji2.text.UnprecomputeTextOnModificationSpannable(
                        charSequence instanceof Spannable
                                ? (Spannable) charSequence
                                : new SpannableString(charSequence));
            }
            ((y3.s_2) secondary).getClass();
            // The span covers start up to end and is marked SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted later at either edge does not widen it.
            androidx.emoji2.text.EmojiSpan span = new androidx.emoji2.text.EmojiSpan(metadata);
            ((androidx.emoji2.text.UnprecomputeTextOnModificationSpannable) primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return true;
    }
    /**
     * Posts the outcome to the executor in secondary for the callback in primary: code 0 sends
     * result.a through h0.h, and any other code goes to j_2 with the code.
     */
    public void notifyTypefaceResult(k1.f_2 result) {
        r4.c_2 callback = (r4.c_2) primary;
        j1.a_2 executor = (j1.a_2) secondary;
        int resultCode = result.b;
        if(resultCode == 0) {
            Typeface typeface = result.a;
            executor.execute(new h0.h(15, callback, typeface));
        } else {
            executor.execute(new j_2(callback, resultCode));
        }
    }
    /**
     * Returns the wrapper made by handleEmoji, or null when it has not yet added a span.
     */
    @Override
    public Object getResult() {
        return primary;
    }


    /**
     * Turns a proxied URL back into a content URI and opens it through the resolver of the Context
     * in primary.
     */
    public InputStream openContentUri(Uri uri) throws FileNotFoundException {
        // Get the port from the uri if there was one set
        int port = uri.getPort();
        String baseUrl = uri.getScheme() + "://" + uri.getHost();
        if (port != -1) {
            baseUrl += ":" + port;
        }

        // Strip out the initial capacitor content token
        String path = uri.toString().replace(baseUrl + "/_capacitor_content_", "content:/");
        try {
            return ((Context) primary).getContentResolver().openInputStream(Uri.parse(path));
        } catch (java.lang.RuntimeException e) {
            // Runtime failures from the resolver go to Logger.error with the URI and become a null
            // return, so callers have to check for null; a FileNotFoundException still propagates.
            logging.Logger.error("Unable to open content URL: " + uri, e);
            return null;
        }
    }
    /**
     * Opens a local file only if it lies in one of the app or storage directories.
     *
     * @param filePath path of the file, optionally with the local file prefix
     * @return FileInputStream of the canonical file
     * @throws IOException if the path is outside the allowed directories or cannot be opened
     */
    public FileInputStream openFileFromProxy(String filePath) throws IOException {
        // The prefix is exactly 17 characters, so /_capacitor_file_/x/y becomes /x/y.
        if (filePath.startsWith("/_capacitor_file_")) {
            filePath = filePath.substring(17);
        }

        File f = new File(filePath);
        // The canonical form resolves dot segments and links, so a path is judged by where it
        // really points, not by its text.
        File canonicalFile = f.getCanonicalFile();
        String canonicalPath = canonicalFile.getPath();

        Context context = (Context) primary;
        ArrayList<File> root = (ArrayList<File>) secondary;

        // The internal files and cache directories are gathered once and cached in secondary, and
        // null results are left out. Later calls reuse this list, while the external entries below
        // are worked out again on every call.
        if (root == null) {
            root = new ArrayList<>();
            File internalCache = context.getFilesDir();
            if (internalCache != null) {
                root.add(internalCache);
            }
            internalCache = context.getCacheDir();
            if (internalCache != null) {
                root.add(internalCache);
            }
            secondary = root;
        }

        // Allowed path that can be read by the item
        ArrayList<File> allowedPath = new ArrayList<>(root);
        // Works on a copy of the cached roots, so the external entries added here never pile up in
        // secondary from one call to the next.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory != null) {
            allowedPath.add(externalStorageDirectory);
        }

        // Additional allowed path
        ArrayList externalFilesDirs = new ArrayList();
        // getExternalFilesDirs and getExternalCacheDirs can hold null for a volume that is not
        // available, which is why the loop below skips nulls.
        for (final File extFileDir : context.getExternalFilesDirs(null)) {
            externalFilesDirs.add(extFileDir);
        }
        for (final File extCacheDir : context.getExternalCacheDirs()) {
            externalFilesDirs.add(extCacheDir);
        }

        for(File extDir: (ArrayList<File>) externalFilesDirs) {
            if (extDir == null) {
                continue;
            }

            allowedPath.add(extDir);

            String filesDirPath = extDir.getPath();
            // The volume root before /Android/ is allowed too: /storage/v/Android/data/p/files
            // adds /storage/v. An index of 0 or -1 adds nothing.
            int firstDelimitorIndex = filesDirPath.indexOf("/Android/");
            if (firstDelimitorIndex > 0) {
                String externalStoragePath = filesDirPath.substring(0, firstDelimitorIndex);
                allowedPath.add(new File(externalStoragePath));
            }
        }

        // pass is never reset inside the loop, but the first match returns at once, so one allowed
        // directory is enough.
        boolean pass = false;
        for(File allowedDir: allowedPath) {
            String allowedDirCanonicalPath = allowedDir.getCanonicalPath();
            if (canonicalPath.equals(allowedDirCanonicalPath)) {
                pass = true;
            } else {
                // Adding the separator keeps allowed /a/b from matching /a/bc; the equality test
                // above covers the directory itself.
                if (canonicalPath.startsWith(allowedDirCanonicalPath + File.separator)) {
                    pass = true;
                }
            }

            if (pass) {
                return new FileInputStream(canonicalFile);
            }
        }

        // Reached only when no allowed directory matched; the message shows the path after the
        // prefix was removed.
        throw new IOException("Path is outside the locations served by the file proxy: " + filePath);
    }
    /**
     * Adds a key=value entry to the list printed by toString.
     *
     * @param key entry key
     * @param value entry value
     */
    public void addEntry(String key, Object value) {
        // Each entry is stored as one string, so toString for type 17 prints the entries in the
        // order they were added, and a null value prints as null.
        String entry = key + "=" + value;
        ((ArrayList<String>) primary).add(entry);
    }
    @Override
    public void onSuccess(Object result) {
        // Tags 20 and 21 hand the result to their edge handlers. Every other tag ignores the
        // result, expects a Surface in primary and a SurfaceTexture in secondary, and releases
        // both.
        switch (type) {
            case 20:
                accept20(result);
                break;
            case 21:
                accept21(result);
                break;
            default:
                ((Surface) primary).release();
                ((SurfaceTexture) secondary).release();
        }
    }
    /**
     * When the session's e flag is already set, the edge is closed at once; otherwise the session
     * and the edge go into the two actions passed to b.
     */
    private void accept20(Object result) {
        m_2 surfaceEdge = (m_2) result;
        surfaceEdge.getClass();
        // secondary has to be a d_2 whose N field holds an m0.d_2.
        m0.d_2 outputSurfaceSession = (m0.d_2) ((d_2) secondary).N;
        if (outputSurfaceSession.e.get()) {
            surfaceEdge.close();
        } else {
            outputSurfaceSession.b(new androidx.activity.k_2(15, outputSurfaceSession, surfaceEdge),
                    new androidx.activity.n_2(17, surfaceEdge));
        }

    }
    /**
     * Follows the accept20 flow, but reads an n0.f_2 from the M field of a com.getcapacitor.d_2
     * and tests its g flag.
     */
    private void accept21(Object result) {
        m_2 surfaceEdge = (m_2) result;
        surfaceEdge.getClass();
        n0.f_2 outputSurfaceSession = (n0.f_2) ((com.getcapacitor.d_2) secondary).M;
        if (outputSurfaceSession.g.get()) {
            surfaceEdge.close();
        } else {
            outputSurfaceSession.b(new androidx.activity.k_2(19, outputSurfaceSession, surfaceEdge),
                    new androidx.activity.n_2(17, surfaceEdge));
        }
    }
    @Override
    public void onFailure(Throwable t) {
        // Tags 20 and 21 only report the failure. Any other tag rethrows it wrapped in
        // IllegalStateException, so for those a failed future ends the call.
        switch (type) {
            case 20:
                onFailure20(t);
                break;
            case 21:
                onFailure21(t);
                break;
            default:
                throw new IllegalStateException(
                        "Future should never fail. Did it get completed by GC?", t);
        }
    }
    private void onFailure20(Throwable t) {
        int targets = ((m0.l_2) primary).f;
        // A CancellationException while the target is 2 gets a short message without the
        // throwable; any other failure passes t on with the target text from g7.a.
        if (targets == 2 && t instanceof CancellationException) {
            m8.a("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
        } else {
            m8.j("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: "
                    + g7.a(targets), t);
        }
    }
    /**
     * Same rule as onFailure20, reported under the DualSurfaceProcessorNode tag.
     */
    private void onFailure21(Throwable t) {
        int targets = ((m0.l_2) primary).f;
        if (targets == 2 && t instanceof CancellationException) {
            m8.a("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
        } else {
            m8.j("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: "
                    + g7.a(targets), t);
        }
    }

    /**
     * The wrapped ActionMode.Callback gets onDestroyActionMode first, with the mode converted
     * through l, and only then is the delegate state torn down.
     */
    public void finishActionMode(i.a_2 mode) {
        a1.h cb = (a1.h) this.primary;
        ((ActionMode.Callback) cb.M).onDestroyActionMode(cb.l(mode));
        b0_2 delegate = (b0_2) this.secondary;
        // The j0 callback is removed from the decor view only when i0 is set.
        if (delegate.i0 != null) {
            delegate.X.getDecorView().removeCallbacks(delegate.j0);
        }
        if (delegate.h0 != null) {
            // Any n0_2 left in k0 gets b() before a new one from j0_2.a(h0), given a(0.0f), takes
            // its place, so k0 always holds the latest one; its g.s_2 listener gets this wrapper.
            n0_2 viewPropertyAnimatorCompat = delegate.k0;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.b();
            }
            n0_2 animate = j0_2.a(delegate.h0);
            animate.a(0.0f);
            delegate.k0 = animate;
            animate.d(new g.s_2(2, this));
        }
        delegate.g0 = null;
        ViewGroup viewGroup = delegate.m0;
        a0_2.c(viewGroup);
        delegate.I();

    }
    public boolean prepareActionMode(i.a_2 mode, Menu menu) {
        // a0_2.c runs on m0 before the callback's onPrepareActionMode gets the converted mode and
        // the wrapped menu.
        ViewGroup decorView = ((b0_2) secondary).m0;
        a0_2.c(decorView);
        a1.h wrappedActionModeCallback = (a1.h) primary;
        ActionMode.Callback mCallback = (ActionMode.Callback) wrappedActionModeCallback.M;
        i.e_2 supportActionMode = wrappedActionModeCallback.l(mode);
        Menu wrappedMenu = (Menu) ((SimpleArrayMap) wrappedActionModeCallback.N).get(menu);
        // Menu wrappers are cached in the N map keyed by the framework menu, so repeated prepares
        // of the same menu reuse one c0_2.
        if (wrappedMenu == null) {
            wrappedMenu = new c0_2((Context)wrappedActionModeCallback.P, (n_2) menu);
            ((SimpleArrayMap) wrappedActionModeCallback.N).put(menu, wrappedMenu);
        }
        return mCallback.onPrepareActionMode(supportActionMode, wrappedMenu);
    }

    /**
     * Derives a public state from the internal state and the optional error, and publishes it only
     * when it differs from the current value. An error whose a is 8 overrides every internal
     * state. Example: ordinal 4 with no error gives y.CameraState(4, null).
     */
    public void updateState(e0.a0_2 newInternalState, y.StateError stateError) {
        y.CameraState newPublicState;
        if (stateError != null && stateError.a == 8) {
            newPublicState = new y.CameraState(5, stateError);
        } else {
            switch (newInternalState.ordinal()) {
                case 0:
                case 2:
                    newPublicState = new y.CameraState(5, stateError);
                    break;
                case 1:
                case 4:
                    newPublicState = new y.CameraState(4, stateError);
                    break;
                case 3: {
                    // the resulting state depends on whether any camera in the repository is closing
                    k0_2 cameraRepository = (k0_2) primary;
                    boolean anyClosing = false;
                    // The entries are read while holding the lock on the repository's b field, and
                    // the first CLOSING entry ends the scan; the result is 2 if any entry is
                    // closing, otherwise 1, both without an error.
                    synchronized (cameraRepository.b) {
                        for (Object entry : cameraRepository.e.entrySet()) {
                            if (((e0.CameraRegistration) ((Map.Entry) entry).getValue()).a == e0.a0_2.CLOSING) {
                                anyClosing = true;
                                break;
                            }
                        }
                    }
                    newPublicState = anyClosing ? new y.CameraState(2, null) : new y.CameraState(1, null);
                    break;
                }
                case 5:
                    newPublicState = new y.CameraState(2, stateError);
                    break;
                case 6:
                case 7:
                    newPublicState = new y.CameraState(3, stateError);
                    break;
                // Ordinals above 7 throw here, so a new constant in e0.a0_2 needs its own case.
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + newInternalState);
            }
        }
        m8.a("CameraStateMachine", "New public camera state " + newPublicState + " from " + newInternalState
                + " and " + stateError);
        // Compares the value from getValue() with Objects.equals, so an equal state is not set
        // again and no repeat update goes out.
        if (!Objects.equals(((MutableLiveData) secondary).getValue(), newPublicState)) {
            m8.a("CameraStateMachine", "Publishing new public camera state " + newPublicState);
            ((MutableLiveData) secondary).setValue(newPublicState);
        }
    }

    @Override
    public TagBundle getTagBundle() {
        return (TagBundle) (this.primary);
    }

    @Override
    public Object apply(Object input) {
        // Loads the events of one transport context and then attaches their metadata. primary
        // holds the store and secondary the context, the pair l builds under tag 5. Without a
        // context id the list stays empty.
        b3.h store = (b3.h) primary;
        v2.TransportContext transportContext = (v2.TransportContext) secondary;
        SQLiteDatabase db = (SQLiteDatabase) input;
        s2.Encoding encoding = b3.h.Q;
        ArrayList list = new ArrayList<>();
        Long contextId = b3.h.f(db, transportContext);
        if (contextId != null) {
            // At most store.P.b rows are read, and each row goes to a d_2 built with the store,
            // the list and the context; the list is then read as b3.b_2 items.
            b3.h.k(db.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.P.b)), new d_2(store, list, transportContext, 6));
        }
        HashMap metadataIndex = new HashMap<>();
        // Builds one IN clause from the collected ids: ids 4 and 9 give event_id IN (4,9).
        StringBuilder whereClause = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            whereClause.append(((b3.b_2) list.get(i)).a);
            if (i < list.size() - 1) {
                whereClause.append(',');
            }
        }
        whereClause.append(')');
        // The metadata rows fill metadataIndex through h2.i_2, and the loop below reads it as a
        // map from event id to a set of b3.g_2.
        b3.h.k(db.query("event_metadata", new String[]{"event_id", "name", "value"}, whereClause.toString(), null,
                null, null, null), new h2.i_2(7, metadataIndex));
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            b3.b_2 event = (b3.b_2) iterator.next();
            long eventId = event.a;
            // eventId is boxed to Long for the lookup; events without metadata keep their original
            // object.
            if (!metadataIndex.containsKey(eventId)) {
                continue;
            }
            // The builder from event.c.c() gets every name and value pair, and iterator.set puts
            // the new b3.b_2 at the same position, so the order of the list is kept.
            d1_2 eventBuilder = event.c.c();
            for (b3.g_2 metadata : (Set<b3.g_2>) metadataIndex.get(eventId)) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            iterator.set(new b3.b_2(eventId, event.b, eventBuilder.c()));
        }
        return list;
    }

    /**
     * Removes the key in primary from the map held in the secondary slot of the wrapper in
     * secondary, whatever the outcome of the task.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((MultiTypeWrapper) secondary).secondary).remove((e4.i_2) primary);
    }
    @Override
    public AeState getAeState() {
        // A missing key gives UNKNOWN, PRECAPTURE counts as SEARCHING, and an unlisted value goes
        // to m8.c and also gives UNKNOWN.
        Integer result = ((CaptureResult)this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (result == null) {
            return AeState.UNKNOWN;
        }

        switch (result) {
            case CaptureResult.CONTROL_AE_STATE_INACTIVE:
                return AeState.INACTIVE;
            case CaptureResult.CONTROL_AE_STATE_SEARCHING:
            case CaptureResult.CONTROL_AE_STATE_PRECAPTURE:
                return AeState.SEARCHING;
            case CaptureResult.CONTROL_AE_STATE_CONVERGED:
                return AeState.CONVERGED;
            case CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED:
                return AeState.FLASH_REQUIRED;
            case CaptureResult.CONTROL_AE_STATE_LOCKED:
                return AeState.LOCKED;
            default:
                m8.c("C2CameraCaptureResult", "Undefined ae state: " + result);
                return AeState.UNKNOWN;
        }
    }
    @Override
    public e0.AwbState getAwbState() {
        // For white balance, SEARCHING maps to METERING, and missing or unlisted values map to
        // UNKNOWN.
        Integer result = ((CaptureResult)this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (result == null) {
            return e0.AwbState.UNKNOWN;
        }

        switch (result) {
            case CaptureResult.CONTROL_AWB_STATE_INACTIVE:
                return e0.AwbState.INACTIVE;
            case CaptureResult.CONTROL_AWB_STATE_SEARCHING:
                return e0.AwbState.METERING;
            case CaptureResult.CONTROL_AWB_STATE_CONVERGED:
                return e0.AwbState.CONVERGED;
            case CaptureResult.CONTROL_AWB_STATE_LOCKED:
                return e0.AwbState.LOCKED;
            default:
                m8.c("C2CameraCaptureResult", "Undefined awb state: " + result);
                return e0.AwbState.UNKNOWN;
        }
    }
    @Override
    public AfState getAfState() {
        // Passive and active scans both map to SCANNING, while the focused and not-focused results
        // keep apart their passive and locked forms.
        Integer result = ((CaptureResult)this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        if (result == null) {
            return AfState.UNKNOWN;
        }

        switch (result) {
            case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                return AfState.INACTIVE;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
            case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                return AfState.SCANNING;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                return AfState.PASSIVE_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                return AfState.LOCKED_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                return AfState.PASSIVE_NOT_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                return AfState.LOCKED_NOT_FOCUSED;
            default:
                m8.c("C2CameraCaptureResult", "Undefined af state: " + result);
                return AfState.UNKNOWN;
        }
    }
    @Override
    public int getFlashState() {
        // Flash state as an int: 1 when missing or unlisted, 2 for unavailable or charging, 3 for
        // ready, 4 for fired or partial.
        Integer result = ((CaptureResult)this.secondary).get(CaptureResult.FLASH_STATE);
        if (result == null) {
            return 1;
        }

        switch (result) {
            case CaptureResult.FLASH_STATE_UNAVAILABLE:
            case CaptureResult.FLASH_STATE_CHARGING:
                return 2;
            case CaptureResult.FLASH_STATE_READY:
                return 3;
            case CaptureResult.FLASH_STATE_FIRED:
            case CaptureResult.FLASH_STATE_PARTIAL:
                return 4;
            default:
                m8.c("C2CameraCaptureResult", "Undefined flash state: " + result);
                return 1;
        }
    }
    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) this.secondary;
    }
    @Override
    public long getTimestamp() {
        // Returns the sensor timestamp, or -1 when the key is absent.
        Long result = ((CaptureResult)this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (result == null) {
            return -1;
        }

        return result;
    }
    /**
     * Collects a from every entry whose e flag is set, in insertion order, into an unmodifiable
     * view of a fresh list, so later map changes do not show in it.
     */
    public Collection getActiveUseCaseConfigs() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, r2_2> entry : ((Map<String, r2_2>) secondary).entrySet()) {
            if (entry.getValue().e) {
                list.add(entry.getValue().a);
            }
        }
        return Collections.unmodifiableCollection(list);
    }
    /**
     * Same selection as getActiveUseCaseConfigs, but collects each state's b.
     */
    public Collection getActiveUseCaseIds() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, r2_2> entry : ((Map<String, r2_2>) secondary).entrySet()) {
            if (entry.getValue().e) {
                list.add(entry.getValue().b);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Keeps only entries with both f and e set and adds their a to a new e2_2; the matching ids
     * and primary go into the message for m8.a.
     */
    public e2_2 getActiveAttachedUseCases() {
        e2_2 collection = new e2_2();
        List<String> useCaseList = new ArrayList<>();
        for (Map.Entry<String, r2_2> entry : ((Map<String, r2_2>) secondary).entrySet()) {
            r2_2 useCaseAttachState = entry.getValue();
            if (useCaseAttachState.f && useCaseAttachState.e) {
                String useCaseId = entry.getKey();
                collection.a(entry.getValue().a);
                useCaseList.add(useCaseId);
            }
        }
        m8.a("UseCaseAttachState", "Active and attached use case: " + useCaseList + " for camera: "
                + primary);
        return collection;
    }
    /**
     * An id that is not in the map gives false instead of failing.
     */
    public boolean isUseCaseActive(String useCaseId) {
        LinkedHashMap<String, r2_2> map = (LinkedHashMap<String, r2_2>) secondary;
        if (!map.containsKey(useCaseId)) {
            return false;
        }
        return ((r2_2) map.get(useCaseId)).e;
    }

    /**
     * Selects on e alone, like getActiveUseCaseConfigs, but returns an e2_2 and reports the chosen
     * ids.
     */
    public e2_2 getAllUseCases() {
        e2_2 collection = new e2_2();
        List<String> useCaseList = new ArrayList<>();
        for (Map.Entry<String, r2_2> entry : ((Map<String, r2_2>) secondary).entrySet()) {
            r2_2 state = entry.getValue();
            if (state.e) {
                collection.a(state.a);
                useCaseList.add(entry.getKey());
            }
        }
        m8.a("UseCaseAttachState", "All use case: " + useCaseList + " for camera: " + primary);
        return collection;
    }
    /**
     * Ids not already in the map are ignored, so this never adds a use case. Otherwise a new r2_2
     * replaces the old one but takes over its e and f flags, and putting an existing key keeps its
     * place in the LinkedHashMap.
     */
    public void updateUseCaseState(String useCaseId, f2_2 template, u2_2 config, k_2 streamSpec, List captureTypes) {
        LinkedHashMap<String, r2_2> map = (LinkedHashMap<String, r2_2>) secondary;
        if (!map.containsKey(useCaseId)) {
            return;
        }
        r2_2 newAttachState = new r2_2(template, config, streamSpec, captureTypes);
        r2_2 storedAttachState = map.get(useCaseId);
        newAttachState.e = storedAttachState.e;
        newAttachState.f = storedAttachState.f;
        map.put(useCaseId, newAttachState);
    }
    /**
     * Removes the container view from its parent.
     */
    public void removeFromParent() {
        // Does nothing when the container has no parent or its parent is not a ViewGroup.
        ViewParent parent = getPreviewContainer().getParent();
        ViewGroup parentViewGroup = null;
        if (parent instanceof ViewGroup) {
            parentViewGroup = (ViewGroup) parent;
        }
        if (parentViewGroup != null) {
            parentViewGroup.removeView(getPreviewContainer());
        }
    }
    public ViewGroup getPreviewContainer() {
        // Calls a() on the h5.c_2 in secondary every time it is asked.
        return (ViewGroup) ((h5.c_2) this.secondary).a();
    }
    public void attachToRootView() {
        // Adds the container to the root view of the window holding android.R.id.content. addView
        // throws IllegalStateException for a view that already has a parent, so removeFromParent
        // has to run before attaching again.
        View rootView = ((ViewGroup) ((Activity) this.primary).findViewById(android.R.id.content)).getRootView();
        ViewGroup rootViewGroup = null;
        if (rootView instanceof ViewGroup) {
            rootViewGroup = (ViewGroup) rootView;
        }
        if (rootViewGroup != null) {
            rootViewGroup.addView((ViewGroup) ((h5.c_2) secondary).a());
        }
    }
    /**
     * The O flag of the pending d_2 is set before cancel(true), which may interrupt the running
     * task. primary is cleared even when nothing was pending, so a second call does nothing.
     */
    public void cancelPending() {
        d_2 pending = (d_2) primary;
        if (pending != null) {
            ((AtomicBoolean) pending.O).set(true);
            ((ScheduledFuture) pending.N).cancel(true);
        }
        primary = null;
    }
    public void dispatchCompletion(boolean queued, Status status) {
        HashMap queuedResultMap;
        // Copies each map while holding that map's lock and then works only on the copies, so no
        // lock is held while callbacks run and other threads may change the maps meanwhile.
        synchronized ((Map) primary) {
            queuedResultMap = new HashMap<>((Map) primary);
        }
        HashMap cbRefResultMap;
        synchronized ((Map) secondary) {
            cbRefResultMap = new HashMap<>((Map) secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) queuedResultMap.entrySet()) {
            if (queued || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // A key whose value is true, or every key when queued is true, gets a() with an i3.d_2
        // built from status; false entries are skipped unless queued.
        for (Map.Entry entry2 : (Set<Map.Entry>) cbRefResultMap.entrySet()) {
            if (queued || (Boolean) entry2.getValue()) {
                ((e4.i_2) entry2.getKey()).a(new i3.d_2(status));
            }
        }
    }
    @Override
    public Object execute() {
        // Builds a tag-5 wrapper holding the store from exceptionItem.c and the context in
        // secondary, the pair apply reads, hands it to store.h and casts the result to Iterable.
        Uploader exceptionItem = (Uploader) this.primary;
        b3.h store = (b3.h) exceptionItem.c;
        return (Iterable) store.h(new MultiTypeWrapper(5, store, (v2.TransportContext) this.secondary));
    }

    /**
     * Works out stream specs for new use cases while keeping the already attached ones, and
     * returns them with a bind limit count in an i0.j_2. Attached use cases are described first,
     * then new ones go through merged configs and combinations.j, and at the end new answers
     * override attached specs.
     */
    public i0.j_2 resolveStreamConfig(int freq, e0.CameraInfoInternal cameraInfo, ArrayList<p1_2> useCases, ArrayList<p1_2> attachedUseCases, t_2 _config, Range<Integer> targetFrameRate, boolean flag) {

            r5.c_2.e("cameraInfoInternal", cameraInfo);
            r5.c_2.e("cameraConfig", _config);
            r5.c_2.e("targetFrameRate", targetFrameRate);
            List<e0.e_2> useCaseConfigs = new ArrayList<>();
            String cameraId = cameraInfo.e();
            r5.c_2.d("getCameraId(...)", cameraId);

            // attached use case -> stream spec
            Map specsByUseCase = new LinkedHashMap();
            // attached surface info -> attached use case
            Map useCaseByInfo = new LinkedHashMap();

            // Each attached use case must already have a stream spec with a resolution; it becomes
            // an e0.e_2 built from the surface config from a4.k0_2.b and the spec's options, and
            // is recorded both from info to use case and from use case to spec.
            for (p1_2 attachedUseCase : attachedUseCases) {
                k_2 streamSpec = attachedUseCase.h_2;
                if (streamSpec == null) {
                    throw new IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.");
                }
                r.j0_2 cameraDef = (r.j0_2) secondary;
                if (cameraDef == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                int format = attachedUseCase.g.r();
                k_2 currentSpec = attachedUseCase.h_2;
                Size resolution = currentSpec != null ? currentSpec.a : null;
                if (resolution == null) {
                    throw new IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.");
                }
                i2_2 attachedConfig = attachedUseCase.g.j();
                // The camera id has to be present in cameraDef.b; the non-null test and its
                // message go to Preconditions.checkArgument.
                j1_2 combinations = (j1_2) cameraDef.b.get(cameraId);
                camerautil.Preconditions.checkArgument("No such camera id in supported combination list: ".concat(cameraId), combinations != null);
                e0.SurfaceSizeDefinition formatInfo = combinations.l(format);
                n2_2 surfaceConfig = a4.k0_2.b(format, resolution, formatInfo, freq, l2_2.CAPTURE_SESSION_TABLES, attachedConfig);
                int surfaceFormat = attachedUseCase.g.r();
                k_2 latestSpec = attachedUseCase.h_2;
                Size surfaceSize = latestSpec != null ? latestSpec.a : null;
                r5.c_2.b(surfaceSize);
                w_2 specOption = streamSpec.c;
                ArrayList captureTypes = q0.e_2.G(attachedUseCase);
                r0_2 specConfig = streamSpec.f;
                // Unset options fall back to 0, k_2.h and false, and a null range still throws.
                int intOption = (Integer) attachedUseCase.g.b(u2_2.y, 0);
                Range range2 = (Range) attachedUseCase.g.b(u2_2.z, k_2.h);
                if (range2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Boolean flagOption = (Boolean) attachedUseCase.g.b(u2_2.A, Boolean.FALSE);
                Objects.requireNonNull(flagOption);
                e0.e_2 attachedInfo = new e0.e_2(surfaceConfig, surfaceFormat, surfaceSize, specOption, captureTypes, specConfig, intOption, range2, flagOption.booleanValue());
                useCaseConfigs.add(attachedInfo);
                useCaseByInfo.put(attachedInfo, attachedUseCase);
                specsByUseCase.put(attachedUseCase, streamSpec);
            }

            // The Pair only carries the two maps: first maps use case to spec, and second maps
            // info to use case.
            Pair pair = new Pair(specsByUseCase, useCaseByInfo);
            Object secondValue = pair.second;
            r5.c_2.d("second", secondValue);
            Map attachedByInfo = (Map) secondValue;

            HashMap configPairs = i0.g_2.x(useCases, (x2_2) _config.b(t_2.b, x2_2.a), (r.m0_2) primary, targetFrameRate);
            String cameraId2 = cameraInfo.e();
            r5.c_2.d("getCameraId(...)", cameraId2);
            Map updatedSpecs = new LinkedHashMap();
            int newBindLimitCount;
            // With no new use cases the attached specs come back unchanged and the count is
            // Integer.MAX_VALUE.
            if (!useCases.isEmpty()) {
                Map useCaseByConfig = new LinkedHashMap();
                Map valuesByConfig = new LinkedHashMap();
                Rect rect;
                try {
                    // A NullPointerException from n() is treated as having no rectangle, which
                    // leaves rectSize null for the d_2 resolver.
                    rect = cameraInfo.n();
                } catch (NullPointerException e) {
                    rect = null;
                }
                Size rectSize = rect != null ? f0.g_2.f(rect) : null;
                d_2 resolver = new d_2(cameraInfo, rectSize);

                boolean hasTypeTwoConfig = false;
                // Each new use case needs an entry in configPairs. Its merged config keys both the
                // use case and the values from resolver.y, and any config whose u() is 2 sets
                // hasTypeTwoConfig.
                for (p1_2 useCase : useCases) {
                    Object configPair = configPairs.get(useCase);
                    if (configPair == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    i0.f_2 configs = (i0.f_2) configPair;
                    u2_2 mergedConfig = useCase.m(cameraInfo, configs.a, configs.b);
                    r5.c_2.d("mergeConfigs(...)", mergedConfig);
                    useCaseByConfig.put(mergedConfig, useCase);
                    valuesByConfig.put(mergedConfig, resolver.y(mergedConfig));
                    if (mergedConfig.u() == 2) {
                        hasTypeTwoConfig = true;
                    }
                }
                r.j0_2 cameraDef = (r.j0_2) secondary;
                if (cameraDef == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ArrayList attachedInfos = new ArrayList(attachedByInfo.keySet());
                boolean hasMarkedUseCase = false;
                for (p1_2 useCase : useCases) {
                    if (i0.g_2.B(useCase)) {
                        hasMarkedUseCase = true;
                        break;
                    }
                }

                camerautil.Preconditions.checkArgument("No new use cases to be bound.", !valuesByConfig.isEmpty());
                j1_2 combinations = (j1_2) cameraDef.b.get(cameraId2);
                camerautil.Preconditions.checkArgument("No such camera id in supported combination list: ".concat(cameraId2), combinations != null);
                o2_2 sizesAndFpsRanges =
                        combinations.j(freq,
                                attachedInfos,
                                valuesByConfig,
                                hasTypeTwoConfig,
                                hasMarkedUseCase,
                                flag);

                // combinations.j returns, in a, sizes keyed by merged config, in b, entries keyed
                // by attached info, and in c, the new count.
                HashMap sizes = sizesAndFpsRanges.a;
                HashMap fpsRanges = sizesAndFpsRanges.b;
                newBindLimitCount = sizesAndFpsRanges.c;

                // A new use case missing from the sizes throws rather than being left without a
                // spec.
                for (Map.Entry entry : (Set<Map.Entry>) useCaseByConfig.entrySet()) {
                    Object useCase = entry.getValue();
                    Object obj = sizes.get(entry.getKey());
                    if (obj == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    updatedSpecs.put(useCase, obj);
                }
                // Entries in b for attached infos replace the spec of the matching attached use
                // case; other keys are ignored.
                for (Map.Entry entry : (Set<Map.Entry>) fpsRanges.entrySet()) {
                    if (attachedByInfo.containsKey(entry.getKey())) {
                        Object obj = attachedByInfo.get(entry.getKey());
                        if (obj == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        updatedSpecs.put(obj, entry.getValue());
                    }
                }
            } else {
                newBindLimitCount = Integer.MAX_VALUE;
            }
            Object firstValue = pair.first;
            r5.c_2.d("first", firstValue);
            Map attachedSpecs = (Map) firstValue;
            // Attached specs go in first and updated specs overwrite them: attached A with SA and
            // new B give A to SA and B to SB, or A to SA2 when b returned SA2 for the info of A.
            Map allSpecs = new LinkedHashMap(attachedSpecs);
            allSpecs.putAll(updatedSpecs);

            return new i0.j_2(newBindLimitCount, allSpecs);
    }

    /**
     * When the manager's y is set, the event is first passed to the dispatcher reached through
     * y.i().o, always with true as the flag instead of chain.
     */
    public void dispatchFragmentDestroyed(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        g.j_2 hostContext = fragmentManager.w.N;
        Fragment fragment2 = fragmentManager.y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards creation through y.i().o first, with true as the flag, when y is set.
     */
    public void dispatchFragmentCreated(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentCreated(fragment, true);
        }
        Iterator up = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (up.hasNext()) {
            if (up.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards view creation the same way as the other dispatch methods, through y.i().o with
     * true.
     */
    public void dispatchFragmentViewCreated(Fragment fragment, boolean forward) {
        r5.c_2.e("f", fragment);
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        g.j_2 hostContext = fragmentManager.w.N;
        Fragment fragment2 = fragmentManager.y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentViewCreated(fragment, true);
        }
        Iterator up = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (up.hasNext()) {
            if (up.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards view destruction through y.i().o with true when y is set.
     */
    public void dispatchFragmentViewDestroyed(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentViewDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards pre-creation through y.i().o with true when y is set.
     */
    public void dispatchFragmentPreCreated(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentPreCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards pre-attach through y.i().o with true when y is set.
     */
    public void dispatchFragmentPreAttached(Fragment fragment, boolean forward) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentPreAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards attach through y.i().o with true when y is set.
     */
    public void dispatchFragmentAttached(Fragment fragment, boolean forward) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Forwards activity creation with the same bundle through y.i().o with true when y is set.
     */
    public void dispatchFragmentActivityCreated(Fragment fragment, Bundle bundle, boolean forward) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentActivityCreated(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards start through y.i().o with true when y is set.
     */
    public void dispatchFragmentStarted(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards resume through y.i().o with true when y is set.
     */
    public void dispatchFragmentResumed(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentResumed(fragment, true);
        }
        Iterator up = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (up.hasNext()) {
            if (up.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards pause through y.i().o with true when y is set.
     */
    public void dispatchFragmentPaused(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards stop through y.i().o with true when y is set.
     */
    public void dispatchFragmentStopped(Fragment fragment, boolean chain) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentStopped(fragment, true);
        }
        Iterator up = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (up.hasNext()) {
            if (up.next() != null) {
                throw new ClassCastException();
            }
            if (chain) {
                throw null;
            }
            throw null;
        }
    }
    /**
     * Forwards detach through y.i().o with true when y is set.
     */
    public void dispatchFragmentDetached(Fragment fragment, boolean forward) {
        r5.c_2.e("f", fragment);
        Fragment fragment2 = ((FragmentManager) this.primary).y;
        if (fragment2 != null) {
            fragment2.i().o.dispatchFragmentDetached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (forward) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public String toString() {
        // Tag 17 prints the simple class name of secondary followed by the entries from addEntry:
        // a String in secondary with entries a=1 and b=2 gives String{a=1, b=2}, and no entries
        // give String{}. Other tags fall back to Object.toString.
        switch (type) {
            case 17:
                // 100 is only the starting capacity; the builder grows as needed for longer lists.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName()).append('{');
                List<String> list = (List<String>) primary;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append(list.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            default:
                return super.toString();
        }
    }

}
