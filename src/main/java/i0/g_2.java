// Use-case config helpers for the stream-spec calculation.
package i0;

import android.util.Range;

import e0.k_2;
import e0.u2_2;
import e0.x2_2;

import java.util.ArrayList;
import java.util.HashMap;

import y.p1_2;

public final class g_2 {

    /** Each use case's defaults from both factories; a specified frame rate goes into the camera default. */
    public static HashMap x(ArrayList<p1_2> useCases, x2_2 extendedFactory, r.m0_2 cameraFactory, Range<Integer> targetFrameRate) {
        HashMap configs = new HashMap<>();
        for (p1_2 useCase : useCases) {
            u2_2 cameraDefault = cameraFactory.c(useCase);
            if (!k_2.h.equals(targetFrameRate)) {
                cameraDefault.options.put(u2_2.z, targetFrameRate);
            }
            configs.put(useCase, new f_2(extendedFactory.c(useCase), cameraDefault));
        }
        return configs;
    }

    public static boolean B(p1_2 useCase) {
        return q0.e_2.G(useCase).contains(x2_2.CaptureType.VIDEO_CAPTURE);
    }
}
