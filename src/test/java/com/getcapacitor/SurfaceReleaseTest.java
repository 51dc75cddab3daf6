package com.getcapacitor;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import cameracore.SurfaceRequest;
import cameraview.TextureViewImpl;
import concurrent.CompleterFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceReleaseTest {
    @Test
    public void releasesSurface() {
        TextureViewImpl v = new TextureViewImpl();
        int[] told = {0};
        v.surfaceNotInUseListener = () -> told[0]++;
        CompleterFuture f = new CompleterFuture();
        SurfaceRequest r = new SurfaceRequest();
        v.surfaceReleaseFuture = f;
        v.surfaceRequest = r;
        Surface s = new Surface(new SurfaceTexture(0));
        new a_2(v, s, f, r, 8).run();
        assertEquals(1, told[0]);
        assertNull(v.surfaceNotInUseListener);
        assertFalse(s.isValid());
        assertNull(v.surfaceReleaseFuture);
        assertNull(v.surfaceRequest);
        // a newer future and request are kept
        CompleterFuture f2 = new CompleterFuture();
        SurfaceRequest r2 = new SurfaceRequest();
        v.surfaceReleaseFuture = f2;
        v.surfaceRequest = r2;
        new a_2(v, new Surface(new SurfaceTexture(0)), f, r, 8).run();
        assertSame(f2, v.surfaceReleaseFuture);
        assertSame(r2, v.surfaceRequest);
        assertEquals(1, told[0]);
    }
}
