/* Chooses a camera by applying its filters in order. */
package cameracore;

import java.util.LinkedHashSet;

public class CameraSelector {

    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }
}
