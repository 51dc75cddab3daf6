// A use case: its current configuration (g) and the stream spec it is attached with (h_2, null until attached).
package y;

import e0.k_2;
import e0.u2_2;
import e0.CameraInfoInternal;

public class p1_2 {
    public k_2 h_2;
    public u2_2 g;

    /**
     * Merges the camera default's options, then this use case's own, then the extended ones, a
     * later source overriding an earlier one; null sources are skipped. (In the full library each
     * use case type may then adjust the result for the camera info.)
     */
    public u2_2 m(CameraInfoInternal cameraInfo, u2_2 extendedConfig, u2_2 cameraDefaultConfig) {
        u2_2 merged = new u2_2();
        for (u2_2 source : new u2_2[]{cameraDefaultConfig, g, extendedConfig}) {
            if (source != null) {
                merged.options.putAll(source.options);
            }
        }
        return merged;
    }
}
