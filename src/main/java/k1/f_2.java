// Typeface request result: a is the typeface, b the status (0 = success, else the failure reason).
package k1;

import android.graphics.Typeface;

public class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface typeface) {
        a = typeface;
        b = 0;
    }

    public f_2(int reason) {
        a = null;
        b = reason;
    }
}
