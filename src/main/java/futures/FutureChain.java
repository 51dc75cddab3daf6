// Settable future: completes once with a value or a failure and then runs its listeners on their executors.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class FutureChain implements FutureResult {
    private final List<Runnable> listeners = new ArrayList<>();
    /**
     * done, value, failure and listeners are read and written only while holding this object's
     * monitor.
     */
    private boolean done;
    private Object value;
    private Throwable failure;

    public void set(Object value) {
        complete(value, null);
    }

    public void setException(Throwable failure) {
        complete(null, failure);
    }

    /**
     * The first completion wins and later set or setException calls return silently.
     * setException(null) leaves failure null, so get() then returns null like a success.
     */
    private void complete(Object value, Throwable failure) {
        List<Runnable> pending;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            // Wakes every thread blocked in get().
            notifyAll();
            // Listeners are copied and cleared under the lock but run after it is released, on the
            // completing thread, each handing its runnable to its own executor.
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }

    // Runs r through e once done, or right away when already done.
    public void addListener(Runnable r, Executor e) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> e.execute(r));
                return;
            }
        }
        // Already done: the runnable goes to its executor straight away, outside the monitor.
        e.execute(r);
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // Looping rather than a single wait guards against spurious wakeups.
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
