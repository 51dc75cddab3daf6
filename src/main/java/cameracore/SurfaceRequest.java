/*
 * A camera's request for a surface to draw a preview into: the resolution the camera wants, the
 * surface the provider gives, and a future completed when the camera lets that surface go.
 */
package cameracore;

import android.util.Size;
import android.view.Surface;

import concurrent.CompleterFuture;

public class SurfaceRequest {

    public final Size resolution;
    public final CompleterFuture releaseFuture = new CompleterFuture();
    public Surface surface;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }
}
