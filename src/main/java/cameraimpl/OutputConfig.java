// One output of a capture session: the surface, surfaces sharing it, mirror mode, group and dynamic range.
package cameraimpl;

import cameracore.DynamicRange;

import java.util.List;

public class OutputConfig {
    public final DeferrableSurface surface;
    public final List sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final DynamicRange dynamicRange;

    public OutputConfig(DeferrableSurface surface, List sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId,
                        DynamicRange dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
