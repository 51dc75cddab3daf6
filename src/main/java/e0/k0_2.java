// Camera state registry: e maps each camera to its e0.CameraRegistration registration, guarded by the lock b.
package e0;

import java.util.HashMap;
import java.util.Map;

public class k0_2 {
    public final Object b = new Object();
    public final Map e = new HashMap();
}
