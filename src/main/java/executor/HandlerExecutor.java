// Executor that posts its tasks to a Handler.
package executor;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // Handler.post returns false when the message cannot be queued, typically because the
        // looper is quitting; the task is then rejected loudly rather than dropped.
        if (!handler.post(command)) {
            throw new RejectedExecutionException("Handler refused the task");
        }
    }
}
