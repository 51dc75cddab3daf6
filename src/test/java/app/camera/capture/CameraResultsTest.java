/*
 * Exercises several roles of MultiTypeWrapper, each reached through a different constructor:
 * reading 3A, flash and timestamp values from a camera capture result, reporting use-case state
 * from a map held in its secondary field, attaching a preview container to an activity's decor
 * view, resolving stream specs per use case, and cancelling a pending scheduled future. Each test
 * builds its own wrapper, so no state carries between tests. The static helpers only build inputs
 * or gather outputs for single assertions.
 */
package app.camera.capture;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.util.*;
import e0.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import y.p1_2;

@RunWith(RobolectricTestRunner.class)
public class CameraResultsTest {
    @Test
    public void captureResult() {
        CaptureResult r = ShadowCaptureResult.newCaptureResult();
        MultiTypeWrapper w = new MultiTypeWrapper(13, null, r);
        // With no keys set, the three states read as UNKNOWN, the flash state as 1 and the
        // timestamp as -1.
        assertEquals(List.of(AeState.UNKNOWN, AwbState.UNKNOWN, AfState.UNKNOWN, 1, -1L), st(w));
        ShadowCaptureResult s = shadowOf(r);
        s.set(CONTROL_AE_STATE, 5);
        s.set(CONTROL_AWB_STATE, 1);
        s.set(CONTROL_AF_STATE, 6);
        s.set(FLASH_STATE, 2);
        s.set(SENSOR_TIMESTAMP, 123L);
        // Each raw state value set above comes back as the asserted enum constant; the flash value
        // 2 reads back as 3, so it is mapped rather than copied, while the timestamp 123 is
        // returned unchanged.
        assertEquals(List.of(AeState.SEARCHING, AwbState.METERING, AfState.PASSIVE_NOT_FOCUSED, 3, 123L), st(w));
        // An AE value outside the known set (99) falls back to UNKNOWN and is logged under the
        // C2CameraCaptureResult tag instead of throwing.
        s.set(CONTROL_AE_STATE, 99);
        assertEquals(AeState.UNKNOWN, w.getAeState());
        assertEquals("Undefined ae state: 99", ShadowLog.getLogsForTag("C2CameraCaptureResult").get(0).msg);
    }

    /**
     * Gathers the five getters in a fixed order so that a single assertion compares all of them.
     */
    static List<?> st(MultiTypeWrapper w) {
        return List.of(w.getAeState(), w.getAwbState(), w.getAfState(), w.getFlashState(), w.getTimestamp());
    }

    @Test
    public void useCaseState() {
        MultiTypeWrapper w = new MultiTypeWrapper("cam0");
        // The single-string constructor keeps its use-case map in secondary; the raw cast lets the
        // test fill it directly, and the key-order check further down relies on insertion order
        // being kept.
        Map<String, r2_2> m = (Map) w.secondary;
        r2_2 a = put(m, "A", true, true), b = put(m, "B", true, false);
        put(m, "C", false, true);
        // Only entries with e set count as active, so A and B are listed and C is left out even
        // though its f is true.
        assertEquals(List.of(a.a, b.a), new ArrayList<>(w.getActiveUseCaseConfigs()));
        assertEquals(List.of(a.b, b.b), new ArrayList<>(w.getActiveUseCaseIds()));
        // Attached use cases also need f, so B drops out and only A remains; getAllUseCases still
        // leaves out C.
        assertEquals(List.of(a.a), w.getActiveAttachedUseCases().configs);
        assertEquals(List.of(a.a, b.a), w.getAllUseCases().configs);
        assertTrue(w.isUseCaseActive("A") && !w.isUseCaseActive("C") && !w.isUseCaseActive("Z"));
        k_2 spec = new k_2(null, null, null, null);
        // Updating B stores the spec in its c field and leaves e and f unchanged; updating the
        // unknown id Z adds no entry, as the key check shows.
        w.updateUseCaseState("B", null, null, spec, null);
        w.updateUseCaseState("Z", null, null, spec, null);
        assertEquals(List.of("A", "B", "C"), new ArrayList<>(m.keySet()));
        b = m.get("B");
        assertTrue(b.c == spec && b.e && !b.f);
    }

    /**
     * Registers an entry under id with the given e and f flags and returns it, so the test can
     * compare its a and b fields.
     */
    static r2_2 put(Map<String, r2_2> m, String id, boolean e, boolean f) {
        r2_2 i = new r2_2(new f2_2(), new u2_2(), null, null);
        i.e = e;
        i.f = f;
        m.put(id, i);
        return i;
    }

    @Test
    public void previewContainer() {
        var act = Robolectric.buildActivity(activity.HostActivity.class).setup().get();
        MultiTypeWrapper w = new MultiTypeWrapper(act);
        var v = w.getPreviewContainer();
        // Removing before any attach does not throw; attaching puts the container directly under
        // the decor view, and a second attach while still attached throws IllegalStateException.
        w.removeFromParent();
        w.attachToRootView();
        assertSame(act.getWindow().getDecorView(), v.getParent());
        assertThrows(IllegalStateException.class, w::attachToRootView);
        w.removeFromParent();
        assertNull(v.getParent());
    }

    @Test
    public void streamSpecs() {
        CameraInfoInternal cam = new CameraInfoInternal("0", new Rect(0, 0, 4000, 3000), Map.of(35, List.of(new Size(1920, 1080), new Size(4000, 3000), new Size(640, 480))));
        r.j0_2 mgr = new r.j0_2();
        mgr.b.put("0", new r.j1_2(cam));
        // The manager maps camera id 0 to its info, whose format-35 sizes are 1920x1080, 4000x3000
        // and 640x480.
        MultiTypeWrapper w = new MultiTypeWrapper(0, new r.m0_2(), mgr);
        p1_2 a = uc(x2_2.CaptureType.PREVIEW), b = uc(x2_2.CaptureType.VIDEO_CAPTURE);
        a.h_2 = new k_2(new Size(1920, 1080), null, k_2.h, null);
        Range<Integer> fps = new Range<>(10, 24);
        // b is passed as new and a as already attached with a 1920x1080 spec; a keeps its size, b
        // gets 4000x3000, both get the requested 10-24 range, and 24 is reported as the max frame
        // rate.
        var res = w.resolveStreamConfig(0, cam, list(b), list(a), new t_2(), fps, false);
        assertEquals(24, res.maxFrameRate);
        k_2 sa = (k_2) res.specs.get(a), sb = (k_2) res.specs.get(b);
        assertEquals(List.of(1920, fps, 4000, fps), List.of(sa.a.getWidth(), sa.e, sb.a.getWidth(), sb.e));
        // Three failure paths: an id the manager does not know, a wrapper built with null
        // collaborators, and an attached use case whose stream spec is null.
        assertEquals("IllegalArgumentException: No such camera id in supported combination list: 1", fail(w, new CameraInfoInternal("1", null, null), a));
        assertEquals("IllegalStateException: Required value was null.", fail(new MultiTypeWrapper(0, null, null), cam, a));
        a.h_2 = null;
        assertEquals("IllegalArgumentException: Attached stream spec cannot be null for already attached use cases.", fail(w, cam, a));
    }

    static String fail(MultiTypeWrapper w, CameraInfoInternal cam, p1_2 a) {
        // Resolves with no new use cases and a as the only attached one, returning the exception
        // as "SimpleName: message" so each failure compares as one string.
        Exception e = assertThrows(RuntimeException.class, () -> w.resolveStreamConfig(0, cam, list(), list(a), new t_2(), k_2.h, false));
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    /**
     * Builds a use case whose config holds input format 35 and the given capture type.
     */
    static p1_2 uc(Object type) {
        p1_2 u = new p1_2();
        u.g = new u2_2();
        u.g.options.putAll(Map.of(u2_2.INPUT_FORMAT, 35, u2_2.CAPTURE_TYPE, type));
        return u;
    }

    static ArrayList<p1_2> list(p1_2... u) {
        return new ArrayList<>(List.of(u));
    }

    @Test
    public void cancelPending() {
        // A future scheduled an hour ahead stays pending for the whole test, so cancelPending has
        // a live future to cancel.
        var f = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        AtomicBoolean flag = new AtomicBoolean();
        MultiTypeWrapper w = new MultiTypeWrapper(29, new d_2(f, flag, null, 0));
        w.cancelPending();
        // The second call runs after primary has been cleared and must not throw.
        w.cancelPending();
        assertTrue(flag.get() && f.isCancelled() && w.primary == null);
    }
}
