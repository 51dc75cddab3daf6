// A surface already attached to the camera, described for the combination check (identity equality).
package e0;

import android.util.Range;
import android.util.Size;

import java.util.List;

import y.w_2;

/**
 * Without an equals or hashCode override, two instances built from identical values are different
 * HashMap keys and never equal each other.
 */
public class e_2 {
    public final n2_2 surfaceConfig;
    public final int format;
    public final Size size;
    public final w_2 dynamicRange;
    public final List captureTypes;
    public final r0_2 options;
    public final int sessionType;
    public final Range<Integer> frameRate;
    public final boolean strictFrameRate;

    /**
     * Each argument is stored as the same reference, so the captureTypes list and the options map
     * can still be changed by anyone else holding them.
     */
    public e_2(n2_2 surfaceConfig, int format, Size size, w_2 dynamicRange, List captureTypes, r0_2 options,
               int sessionType, Range<Integer> frameRate, boolean strictFrameRate) {
        this.surfaceConfig = surfaceConfig;
        this.format = format;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.options = options;
        this.sessionType = sessionType;
        this.frameRate = frameRate;
        this.strictFrameRate = strictFrameRate;
    }
}
