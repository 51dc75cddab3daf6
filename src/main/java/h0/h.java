// Runnable with a kind and two operands; kind 15 hands the typeface b to the font callback a.
package h0;

import android.graphics.Typeface;

public class h implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public h(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((r4.c_2) a).onTypefaceRetrieved((Typeface) b);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}
