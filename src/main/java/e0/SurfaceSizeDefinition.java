// Surface size definition of one format: VGA, preview, record and maximum sizes.
package e0;

import android.util.Size;

public class SurfaceSizeDefinition {
    public final Size vga;
    public final Size preview;
    public final Size record;
    public final Size maximum;

    public SurfaceSizeDefinition(Size vga, Size preview, Size record, Size maximum) {
        this.vga = vga;
        this.preview = preview;
        this.record = record;
        this.maximum = maximum;
    }
}
