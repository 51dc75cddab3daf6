// Runnable registering the surface output b with processor a: kind 15 on an m0.d_2, kind 19 on an n0.f_2.
package androidx.activity;

import m0.m_2;

public class k_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public k_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        m_2 output = (m_2) b;
        switch (kind) {
            case 15:
            case 19:
                // The dual processor n0.f_2 registers outputs as the single one does.
                ((m0.d_2) a).outputs.put(output, output.surface);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}
