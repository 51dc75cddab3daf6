// Camera capture result view: tag bundle, flash/AE/AWB/AF states, timestamp and the raw result.
package e0;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureResult {
    TagBundle getTagBundle();

    int getFlashState();

    long getTimestamp();

    AeState getAeState();

    AwbState getAwbState();

    CaptureResult getCaptureResult();

    AfState getAfState();
}
