// Configuration: an option map from key to value.
package e0;

import java.util.HashMap;
import java.util.Map;

public class r0_2 {
    public final Map<Object, Object> options = new HashMap<>();

    /** The value stored for key, or dflt when none is stored. */
    public Object b(Object key, Object dflt) {
        return options.containsKey(key) ? options.get(key) : dflt;
    }
}
