// Result of a combination check: specs for new configs (a), updated specs for attached surfaces (b), max frame rate (c).
package e0;

import java.util.HashMap;

public class o2_2 {
    public final HashMap a;
    public final HashMap b;
    public final int c;

    public o2_2(HashMap a, HashMap b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
