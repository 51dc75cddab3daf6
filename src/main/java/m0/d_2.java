// Surface processor (single input; n0.f_2 is the dual one): outputs maps each registered output to its surface; e is set once
// a release was requested. b runs work on the processor's executor, or the fallback when it cannot.
package m0;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    public final AtomicBoolean e = new AtomicBoolean(false);
    public final Executor executor;
    public final Map<m_2, Surface> outputs = new ConcurrentHashMap<>();

    public d_2(Executor executor) {
        this.executor = executor;
    }

    public void b(Runnable task, Runnable fallback) {
        if (e.get()) {
            fallback.run();
            return;
        }
        try {
            executor.execute(task);
        } catch (RejectedExecutionException ex) {
            fallback.run();
        }
    }
}
