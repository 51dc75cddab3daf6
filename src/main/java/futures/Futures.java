// Future combinators.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class Futures {
    // When input succeeds, runs fn on executor and mirrors the future it returns; failures propagate.
    public static FutureChain transformAsync(FutureChain input, AsyncFunction fn, Executor executor) {
        FutureChain output = new FutureChain();
        input.addListener(() -> {
            try {
                // input is already done when this listener runs, so get() does not block. fn runs
                // on the given executor.
                FutureChain next = fn.apply(input.get());
                // Runnable::run mirrors the result directly on whichever thread completes next.
                next.addListener(() -> mirror(next, output), Runnable::run);
            } catch (Throwable t) {
                // An ExecutionException from input.get() is unwrapped so output fails with the
                // original cause. A null returned by fn also lands here as a NullPointerException.
                output.setException(t instanceof ExecutionException ? t.getCause() : t);
            }
        }, executor);
        return output;
    }

    private static void mirror(FutureChain from, FutureChain to) {
        try {
            to.set(from.get());
        } catch (Throwable t) {
            to.setException(t instanceof ExecutionException ? t.getCause() : t);
        }
    }
}
