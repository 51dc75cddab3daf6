// Dual-input surface processor: outputs maps each registered output to its surface; g is set once
// a release was requested. b runs work on the processor's executor, or the fallback when it cannot.
package n0;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import m0.m_2;

public class f_2 {
    public final AtomicBoolean g = new AtomicBoolean(false);
    public final Executor executor;
    public final Map<m_2, Surface> outputs = new ConcurrentHashMap<>();

    public f_2(Executor executor) {
        this.executor = executor;
    }

    public void b(Runnable task, Runnable fallback) {
        if (g.get()) {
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
