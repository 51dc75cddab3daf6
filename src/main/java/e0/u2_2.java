// Use-case configuration: options such as image format, frame rate, stream use case and capture type.
package e0;

import android.graphics.ImageFormat;

public class u2_2 extends r0_2 {
    /** Session type (Integer). */
    public static final Object y = "useCase.sessionType";
    /** Target frame rate (Range<Integer>). */
    public static final Object z = "useCase.targetFrameRate";
    /** Strict frame rate (Boolean). */
    public static final Object A = "useCase.isStrictFrameRateRequired";
    /** Input image format (Integer, an ImageFormat constant). */
    public static final Object INPUT_FORMAT = "imageInput.inputFormat";
    /** Stream use case (i2_2). */
    public static final Object STREAM_USE_CASE = "useCase.streamUseCase";
    /** Preview stabilization mode (Integer: 0 unspecified, 1 off, 2 on). */
    public static final Object PREVIEW_STABILIZATION = "useCase.previewStabilizationMode";
    /** Capture type (x2_2.CaptureType). */
    public static final Object CAPTURE_TYPE = "useCase.captureType";

    /** Input format; ImageFormat.PRIVATE when unset. */
    public int r() {
        return (Integer) b(INPUT_FORMAT, ImageFormat.PRIVATE);
    }

    public i2_2 j() {
        return (i2_2) b(STREAM_USE_CASE, n2_2.e);
    }

    public int u() {
        return (Integer) b(PREVIEW_STABILIZATION, 0);
    }
}
