/*
 * Checks wrappers that relay camera2 device and capture callbacks through an executor, and the
 * TaskRunnable kinds that act on torch state and on capture listeners. Callbacks record into the
 * shared got list; since the wrappers post to a main-looper handler, each relay test idles the
 * looper before asserting.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.*;
import android.os.*;
import camera.*;
import camerainterop.CaptureCallbackExecutorWrapper;
import core.*;
import futures.FutureCompleter;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTasksTest {
    final List<Object> got = new ArrayList<>();
    final Handler h = new Handler(Looper.getMainLooper());

    /**
     * Runs every task posted to the main looper, where both wrappers send their callbacks.
     */
    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void relays() throws Exception {
        var cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        var sw = new StateCallbackWrapper(h::post, new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { got.add(d); }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int e) { got.add(e); got.add(d); }
        });
        // Robolectric opens the registered camera and calls onOpened through the wrapper, which
        // posts it; idling delivers the device.
        cm.openCamera("0", sw, null);
        idle();
        var dev = (CameraDevice) got.get(0);
        // onError records the code before the device, so got reads dev, 4, dev.
        sw.onError(dev, 4);
        idle();
        assertEquals(List.of(dev, 4, dev), got);
        got.clear();
        var req = dev.createCaptureRequest(1).build();
        var t = TotalCaptureResultBuilder.newBuilder().build();
        var p = ShadowCaptureResult.newCaptureResult();
        var f = new CaptureFailure(req, 0, false, 9, 1, null);
        var w = new CaptureCallbackExecutorWrapper(h::post, new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult x) { got.add(List.of(r, x)); }
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult x) { got.add(List.of(r, x)); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure x) { got.add(List.of(r, x)); }
            public void onCaptureSequenceAborted(CameraCaptureSession s, int id) { got.add(id); }
        });
        // The four capture callbacks get a null session; after idling they arrive in call order
        // with request and result unchanged.
        w.onCaptureCompleted(null, req, t);
        w.onCaptureProgressed(null, req, p);
        w.onCaptureFailed(null, req, f);
        w.onCaptureSequenceAborted(null, 9);
        idle();
        assertEquals(List.of(List.of(req, t), List.of(req, p), List.of(req, f), 9), got);
    }

    @Test
    public void torchKind6() {
        FutureCompleter a = new FutureCompleter(), b = new FutureCompleter(), c = new FutureCompleter(), n = new FutureCompleter();
        // Kind 6 with no flash unit fails the completer with "No flash unit".
        new TaskRunnable(new TorchController(null, false), 2, a, 6).run();
        assertEquals("No flash unit", a.failure.getMessage());
        var t = new TorchController(new CameraController(), true);
        t.torchState = 2;
        // With torchState 2 and the controller not active, the request is cancelled and torchState
        // goes back to 0.
        new TaskRunnable(t, 2, b, 6).run();
        assertEquals(0, t.torchState);
        assertTrue(b.failure instanceof CancelledOperationException);
        t.active = true;
        t.pendingCompleter = c;
        // When active, the earlier pending completer fails, the new one replaces it and stays
        // unfinished, and torch state 2 is set on both the controller and the TorchController.
        new TaskRunnable(t, 2, n, 6).run();
        assertTrue(t.torchEnabled);
        assertEquals(2, t.controller.torchState);
        assertEquals(2, t.torchState);
        assertEquals("There is a new enableTorch being set", c.failure.getMessage());
        assertSame(n, t.pendingCompleter);
        assertFalse(n.done);
    }

    @Test
    public void kinds4And5() {
        CaptureListener l = new CaptureListener() {
            public void onOutcome(int c, capture.CaptureOutcome o) { got.add(c); got.add(o); }
            public void onEvent(int c, CaptureEvent e) { got.add(c); got.add(e); }
        };
        Object o = new capture.CaptureOutcome(), e = new CaptureEvent();
        // Kind 4 takes the code before the outcome and kind 5 the event before the code, yet both
        // report the code first.
        new TaskRunnable(l, 3, o, 4).run();
        new TaskRunnable(l, e, 3, 5).run();
        assertEquals(List.of(3, o, 3, e), got);
    }
}
