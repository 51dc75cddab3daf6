// Supplies the configuration a use case gets by default; a is the empty factory.
package e0;

import y.p1_2;

public interface x2_2 {
    x2_2 a = useCase -> null;

    u2_2 c(p1_2 useCase);

    enum CaptureType {
        IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE
    }
}
