// Surface output handed to a surface processor: the surface with its targets, format and size.
// close() is idempotent; the first call marks it closed and runs onClose (e.g. to release the surface).
package m0;

import android.util.Size;
import android.view.Surface;

public class m_2 {
    public final Surface surface;
    public final int targets;
    public final int format;
    public final Size size;
    public final Runnable onClose;
    public boolean closed;

    public m_2(Surface surface, int targets, int format, Size size, Runnable onClose) {
        this.surface = surface;
        this.targets = targets;
        this.format = format;
        this.size = size;
        this.onClose = onClose;
    }

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (onClose != null) {
            onClose.run();
        }
    }
}
