// Listener of a done future that reports its outcome to a callback (kind 0, the only kind used).
package futures;

import java.util.concurrent.ExecutionException;

public class CallbackListener implements Runnable {
    public final int kind;
    public final FutureResult future;
    public final h0.FutureCallback callback;

    public CallbackListener(int kind, FutureResult future, h0.FutureCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}
