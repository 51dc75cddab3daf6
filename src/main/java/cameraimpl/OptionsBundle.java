/* A camera use case's options, by key. */
package cameraimpl;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {

    public final Map<String, Object> options = new HashMap<>();

    /** An independent copy, so later edits of src do not reach it. */
    public static OptionsBundle from(OptionsBundle src) {
        OptionsBundle copy = new OptionsBundle();
        copy.options.putAll(src.options);
        return copy;
    }
}
