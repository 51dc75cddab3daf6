// Result of an asynchronous computation: get() waits for it; a failure comes as ExecutionException.
package futures;

import java.util.concurrent.ExecutionException;

public interface FutureResult {
    Object get() throws InterruptedException, ExecutionException;
}
