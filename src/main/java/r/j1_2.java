// Supported surface combinations of one camera: picks stream sizes and frame rates for new use cases.
package r;

import android.util.Range;
import android.util.Size;

import e0.e_2;
import e0.k_2;
import e0.SurfaceSizeDefinition;
import e0.u2_2;
import e0.CameraInfoInternal;

import f0.g_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j1_2 {
    private static final Size VGA = new Size(640, 480);
    private static final Size P1080 = new Size(1920, 1080);
    private static final Size P2160 = new Size(3840, 2160);
    private static final Comparator<Size> BY_AREA = Comparator.comparingLong(g_2::area);

    public final CameraInfoInternal camera;

    public j1_2(CameraInfoInternal camera) {
        this.camera = camera;
    }

    /** VGA, preview (up to 1080p), record (up to 2160p) and the largest supported size of the format. */
    public SurfaceSizeDefinition l(int format) {
        Size maximum = Collections.max(camera.outputSizes.get(format), BY_AREA);
        return new SurfaceSizeDefinition(VGA, Collections.min(List.of(P1080, maximum), BY_AREA),
                Collections.min(List.of(P2160, maximum), BY_AREA), maximum);
    }

    /**
     * Counts the streams against the limit of the camera mode (3, or 2 for a concurrent camera)
     * and gives each new config its first candidate size within the format's maximum (and within
     * 1080p with preview stabilization on). The full rule matches every surface's config type and
     * size class against the guaranteed combination tables of the hardware level and takes the max
     * frame rate from the sizes' minimum frame durations; featureCombination selects those tables.
     */
    public e0.o2_2 j(int cameraMode, List<e_2> attached, Map<u2_2, List<Size>> candidatesByConfig,
                     boolean previewStabilizationOn, boolean hasVideoCapture, boolean featureCombination) {
        if (attached.size() + candidatesByConfig.size() > (cameraMode == 1 ? 2 : 3)) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : "
                    + camera.id + ". May be attempting to bind too many use cases.");
        }
        HashMap<u2_2, k_2> specs = new HashMap<>();
        Range<Integer> requested = k_2.h;
        int maxFrameRate = hasVideoCapture ? 30 : Integer.MAX_VALUE;
        for (Map.Entry<u2_2, List<Size>> entry : candidatesByConfig.entrySet()) {
            u2_2 config = entry.getKey();
            long limit = g_2.area(l(config.r()).maximum);
            if (previewStabilizationOn) {
                limit = Math.min(limit, g_2.area(P1080));
            }
            Range<Integer> range = (Range<Integer>) config.b(u2_2.z, k_2.h);
            if (!k_2.h.equals(range)) {
                if (requested == k_2.h) {
                    requested = range;
                }
                maxFrameRate = Math.min(maxFrameRate, range.getUpper());
            }
            for (Size size : entry.getValue()) {
                if (g_2.area(size) <= limit) {
                    specs.put(config, new k_2(size, null, range, null));
                    break;
                }
            }
        }
        // Attached surfaces without a frame rate of their own take the one the new configs request.
        HashMap<e_2, k_2> updated = new HashMap<>();
        for (e_2 info : attached) {
            if (k_2.h.equals(info.frameRate) && requested != k_2.h) {
                updated.put(info, new k_2(info.size, info.dynamicRange, requested, info.options));
            }
        }
        return new e0.o2_2(specs, updated, maxFrameRate);
    }
}
