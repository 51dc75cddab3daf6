// Per-view animator cache: a(v) returns the o1.n0_2 of v, creating it on first use.
package o1;

import android.view.View;

import java.util.WeakHashMap;

public class j0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static n0_2 a(View v) {
        synchronized (a) {
            n0_2 animator = (n0_2) a.get(v);
            if (animator == null) {
                animator = new n0_2(v);
                a.put(v, animator);
            }
            return animator;
        }
    }
}
