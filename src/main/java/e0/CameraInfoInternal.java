// Camera information: id, sensor active array and the output sizes it supports per image format.
package e0;

import android.graphics.Rect;
import android.util.Size;

import java.util.List;
import java.util.Map;

public class CameraInfoInternal {
    public final String id;
    public final Rect activeArray;
    public final Map<Integer, List<Size>> outputSizes;

    public CameraInfoInternal(String id, Rect activeArray, Map<Integer, List<Size>> outputSizes) {
        this.id = id;
        this.activeArray = activeArray;
        this.outputSizes = outputSizes;
    }

    public String e() {
        return id;
    }

    public Rect n() {
        return activeArray;
    }
}
