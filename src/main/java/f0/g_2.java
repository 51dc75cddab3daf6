// Size helpers for camera geometry.
package f0;

import android.graphics.Rect;
import android.util.Size;

public final class g_2 {

    public static Size f(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * The long cast comes before multiplying: 50000 by 50000 is 2.5e9, beyond the int range.
     */
    public static long area(Size size) {
        return (long) size.getWidth() * size.getHeight();
    }
}
