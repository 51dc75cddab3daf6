// The two default configs of a use case: from the extended factory (a) and from the camera (b); either may be null.
package i0;

import e0.u2_2;

public class f_2 {
    public final u2_2 a;
    public final u2_2 b;

    public f_2(u2_2 a, u2_2 b) {
        this.a = a;
        this.b = b;
    }
}
