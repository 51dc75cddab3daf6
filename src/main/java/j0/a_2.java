// Device quirk registry: the quirks that apply to this device are loaded once from Build.
package j0;

import android.os.Build;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class a_2 {
    public static final a_2 a = new a_2();
    public final List<Object> quirks = new ArrayList<>();

    private a_2() {
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        String model = String.valueOf(Build.MODEL).toLowerCase(Locale.ROOT);
        if (brand.equals("google")
                && Arrays.asList("pixel 4a", "pixel 4a (5g)", "pixel 5", "pixel 5a").contains(model)) {
            quirks.add(new ImageCaptureFailedForSpecificCombinationQuirk());
        }
        if (brand.equals("motorola") && model.equals("moto e20")) {
            quirks.add(new PreviewGreenTintQuirk());
        }
    }

    /** Returns the loaded quirk of exactly this class, or null. */
    public Object w(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
