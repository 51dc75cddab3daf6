// View helpers: c asks the view to apply the window insets again.
package o1;

import android.view.View;

public class a0_2 {
    public static void c(View v) {
        v.requestApplyInsets();
    }
}
