/* Closes a resource after a block: a close failure is added to the block's own failure, if any. */
package a4;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class p7 {
    public static void a(Closeable c, Throwable cause) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            if (cause == null) {
                throw new UncheckedIOException(e);
            }
            cause.addSuppressed(e);
        } catch (RuntimeException e) {
            if (cause == null) {
                throw e;
            }
            cause.addSuppressed(e);
        }
    }
}
