/* Executor that runs each status report at once on the calling thread. */
package app.task;

import java.util.concurrent.Executor;

public class ResultCollector implements Executor {
    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
