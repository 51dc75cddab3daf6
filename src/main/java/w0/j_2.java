// Small key/value map (get/put by equals and hashCode).
package w0;

import java.util.HashMap;

public class j_2 extends HashMap<Object, Object> {
}
