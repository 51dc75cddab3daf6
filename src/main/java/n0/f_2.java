// Dual-input surface processor: registers outputs and runs work like the single-input m0.d_2; g is
// its released flag (the same one as e).
package n0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class f_2 extends m0.d_2 {
    public final AtomicBoolean g = e;

    public f_2(Executor executor) {
        super(executor);
    }
}
