// Runnable over one operand; kind 17 closes the surface output a.
package androidx.activity;

public class n_2 implements Runnable {
    public final int kind;
    public final Object a;

    public n_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((m0.m_2) a).close();
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}
