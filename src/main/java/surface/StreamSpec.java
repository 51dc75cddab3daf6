// Stream spec of a surface edge.
package surface;

import android.util.Size;

public class StreamSpec {
    public final Size resolution;

    public StreamSpec(Size resolution) {
        this.resolution = resolution;
    }
}
