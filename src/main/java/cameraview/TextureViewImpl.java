/*
 * The texture-view side of a PreviewView: the surface request being shown, the future that completes
 * when its surface may be released, and the listener told once the surface is no longer in use.
 */
package cameraview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import cameracore.SurfaceRequest;

import camerautil.CameraExecutors;

import com.getcapacitor.DeferredTask;
import com.getcapacitor.OnSurfaceNotInUseListener;

import concurrent.CompleterFuture;

public class TextureViewImpl {

    public OnSurfaceNotInUseListener surfaceNotInUseListener;
    public CompleterFuture surfaceReleaseFuture;
    public SurfaceRequest surfaceRequest;

    /**
     * Gives the request a Surface over a SurfaceTexture of the wanted size, and releases that Surface
     * on the main thread once the camera lets it go.
     */
    public void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(false);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = new Surface(texture);
        request.surface = surface;
        surfaceRequest = request;
        surfaceReleaseFuture = request.releaseFuture;
        surfaceReleaseFuture.addListener(new DeferredTask(this, surface, surfaceReleaseFuture, request, 8),
                CameraExecutors.mainThreadExecutor());
    }
}
