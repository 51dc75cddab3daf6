// Attach state of one use case: its session config, use-case config, stream spec and capture types.
package e0;

import java.util.List;

public class r2_2 {
    public final f2_2 a;
    public final u2_2 b;
    public final k_2 c;
    public final List d;
    /** Attached to the camera. */
    public boolean e;
    /** Active (streaming). */
    public boolean f;

    public r2_2(f2_2 a, u2_2 b, k_2 c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
