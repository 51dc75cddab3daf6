// Camera capture result view: tag bundle, flash/AE/AWB/AF states, timestamp and the raw result.
package e0;

import android.hardware.camera2.CaptureResult;

public interface s_2 {
    p2 a();

    int b();

    long c();

    p_2 h();

    r_2 i();

    CaptureResult j();

    q_2 k();
}
