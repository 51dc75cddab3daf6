/*
 * Checks that a PreviewView's surface lives and dies with the activity. Binding a Preview through
 * ProcessCameraProvider hands the view's implementation a surface request. Destroying the activity
 * fires ON_DESTROY, which completes that request's release future.
 */
package com.getcapacitor;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import activity.HostActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import cameracore.Preview;
import cameraview.PreviewView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceReleaseTest {
    @Test
    public void releasesSurface() {
        var c = Robolectric.buildActivity(HostActivity.class).setup();
        PreviewView view = new PreviewView(c.get());
        var v = view.implementation;
        Preview p = new Preview(null);
        p.surfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        p.setSurfaceProvider(view.getSurfaceProvider());
        new ProcessCameraProvider().bindToLifecycle(c.get(), null, p);
        // The request reaches the view's implementation through posted work, so the main looper
        // must run before the assertions.
        idleMainLooper();
        assertSame(p.surfaceRequest, v.surfaceRequest);
        assertSame(v.surfaceRequest.releaseFuture, v.surfaceReleaseFuture);
        var s = v.surfaceRequest.surface;
        assertTrue(s.isValid());
        int[] told = {0};
        // The count sits in an array so that the lambda can change it.
        v.surfaceNotInUseListener = () -> told[0]++;
        // Destroying the activity fires ON_DESTROY, which the provider observes in order to
        // complete the release future.
        c.destroy();
        idleMainLooper();
        // After the release, the surface is invalid, the listener has run exactly once, and the
        // implementation has dropped its request, future and listener.
        assertFalse(s.isValid());
        assertEquals(1, told[0]);
        assertNull(v.surfaceNotInUseListener);
        assertNull(v.surfaceReleaseFuture);
        assertNull(v.surfaceRequest);
    }
}
