/*
 * Tests three callback roles of MultiTypeWrapper: handing surface outputs from a node to its
 * surface processor, releasing a surface and its texture, and mapping internal camera states to
 * published CameraState values. Each wrapper is driven only through onSuccess, onFailure or
 * updateState.
 */
package app.camera.capture;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import e0.a0_2;
import e0.CameraRegistration;
import e0.k0_2;
import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.CancellationException;
import m0.m_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SurfaceAndStateTest {
    @Test
    public void surfaceOutputsReachProcessorOrAreClosed() {
        m0.d_2 proc = new m0.d_2(Runnable::run);
        d_2 node = new d_2(proc, null, null, 0);
        m0.l_2 edge = new m0.l_2();
        // The edge's f value decides the target named in the failure log: 1 logs PREVIEW, 2 logs
        // the VideoCapture message.
        edge.f = 1;
        MultiTypeWrapper cb = new MultiTypeWrapper(node, edge, 20, false);
        Surface surface = new Surface(new SurfaceTexture(0));
        m_2 out = new m_2(surface, 1, 34, new Size(4, 4), null);
        cb.onSuccess(out);
        assertSame(surface, proc.outputs.get(out));
        // Once the processor's e flag is set, later outputs are closed instead of registered.
        proc.e.set(true);
        m_2 late = new m_2(surface, 1, 34, new Size(4, 4), null);
        cb.onSuccess(late);
        assertTrue(late.closed);
        assertFalse(proc.outputs.containsKey(late));

        RuntimeException boom = new RuntimeException();
        cb.onFailure(boom);
        edge.f = 2;
        // The first failure is logged as a warning carrying its throwable; the
        // CancellationException still produces a log line, read back below as entry 1.
        cb.onFailure(new CancellationException());
        ShadowLog.LogItem warn = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
        assertEquals(Log.WARN, warn.type);
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW", warn.msg);
        assertSame(boom, warn.throwable);
        assertEquals("Downstream VideoCapture failed to provide Surface.",
                ShadowLog.getLogsForTag("SurfaceProcessorNode").get(1).msg);
    }

    @Test
    public void otherTagsReleaseSurface() {
        boolean[] released = {false};
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0] = true;
            }
        };
        Surface surface = new Surface(texture);
        MultiTypeWrapper cb = new MultiTypeWrapper(9, surface, texture);
        // With tag 9, success ignores its argument and releases both the surface and the texture;
        // failure rethrows the cause wrapped in an IllegalStateException.
        cb.onSuccess(null);
        assertFalse(surface.isValid());
        assertTrue(released[0]);
        Exception cause = new Exception();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> cb.onFailure(cause));
        assertSame(cause, e.getCause());
    }

    @Test
    public void updateStatePublishesOncePerChange() {
        k0_2 repo = new k0_2();
        MultiTypeWrapper w = new MultiTypeWrapper(repo);
        MutableLiveData live = (MutableLiveData) w.secondary;
        // Before any update, the live data already holds state 5 with no error.
        assertEquals(new y.CameraState(5, null), live.getValue());
        w.updateState(a0_2.OPEN, null);
        Object open = live.getValue();
        assertEquals(new y.CameraState(3, null), open);
        w.updateState(a0_2.CONFIGURED, null);
        // CONFIGURED maps to the same state as OPEN and the live data keeps the earlier object, so
        // only an actual change is published.
        assertSame(open, live.getValue());
        w.updateState(a0_2.PENDING_OPEN, null);
        assertEquals(new y.CameraState(1, null), live.getValue());
        // Once the repository's e map holds a CLOSING registration, PENDING_OPEN maps to 2 instead
        // of 1.
        repo.e.put("0", new CameraRegistration(a0_2.CLOSING));
        w.updateState(a0_2.PENDING_OPEN, null);
        assertEquals(new y.CameraState(2, null), live.getValue());
        y.StateError removed = new y.StateError(8, null);
        // With this error, OPEN publishes state 5 carrying the error rather than 3.
        w.updateState(a0_2.OPEN, removed);
        assertEquals(new y.CameraState(5, removed), live.getValue());
    }
}
