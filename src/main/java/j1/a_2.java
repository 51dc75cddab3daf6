// Executor that posts each task to a Handler; a refused post is a RejectedExecutionException.
package j1;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class a_2 implements Executor {
    public final Handler a;

    public a_2(Handler handler) {
        a = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!a.post(command)) {
            throw new RejectedExecutionException(a + " is shutting down");
        }
    }
}
