// Device surface manager: the supported surface combinations of each camera, by camera id.
package r;

import java.util.HashMap;
import java.util.Map;

public class j0_2 {
    public final Map<String, j1_2> b = new HashMap<>();
}
