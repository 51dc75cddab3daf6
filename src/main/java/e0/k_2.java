// Stream spec: resolution, dynamic range, expected frame rate and implementation options.
package e0;

import android.util.Range;
import android.util.Size;

import y.w_2;

public class k_2 {
    /** Unspecified frame rate. */
    public static final Range<Integer> h = new Range<>(0, 0);

    public final Size a;
    public final w_2 c;
    public final Range<Integer> e;
    public final r0_2 f;

    public k_2(Size a, w_2 c, Range<Integer> e, r0_2 f) {
        this.a = a;
        this.c = c;
        this.e = e;
        this.f = f;
    }
}
