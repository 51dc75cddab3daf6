// One input stream of a dual processor: resolution, crop, camera (null without camera transform),
// rotation and mirroring.
package cameracore;

import android.graphics.Rect;
import android.util.Size;

import cameraimpl.CameraInternal;

public class CameraInputInfo {
    public final Size resolution;
    public final Rect cropRect;
    public final CameraInternal camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public CameraInputInfo(Size resolution, Rect cropRect, CameraInternal camera, int rotationDegrees, boolean mirroring) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
