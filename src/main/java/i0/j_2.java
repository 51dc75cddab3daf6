// Result of the stream-spec calculation: the max frame rate / bind limit and the spec of every use case.
package i0;

import java.util.Map;

public class j_2 {
    public final int maxFrameRate;
    public final Map specs;

    public j_2(int maxFrameRate, Map specs) {
        this.maxFrameRate = maxFrameRate;
        this.specs = specs;
    }
}
