/* The filters, in order, that the camera to bind must pass; the camera provider applies them. */
package cameracore;

import java.util.LinkedHashSet;

public class CameraSelector {

    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }
}
