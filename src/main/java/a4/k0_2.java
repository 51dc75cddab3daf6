// Turns a stream's format and size into its surface config (type and size class).
package a4;

import android.graphics.ImageFormat;
import android.util.Size;

import e0.i2_2;
import e0.l2_2;
import e0.SurfaceSizeDefinition;
import e0.n2_2;

import f0.g_2;

public final class k0_2 {

    /**
     * Size class by area against the definition. The full rule also uses the camera mode (other
     * size classes for concurrent and ultra-high-resolution cameras) and the table source.
     */
    public static n2_2 b(int format, Size size, SurfaceSizeDefinition definition, int cameraMode, l2_2 source, i2_2 streamUseCase) {
        n2_2.Type type = format == ImageFormat.YUV_420_888 ? n2_2.Type.YUV
                : format == ImageFormat.JPEG ? n2_2.Type.JPEG : format == ImageFormat.RAW_SENSOR ? n2_2.Type.RAW : n2_2.Type.PRIV;
        long area = g_2.area(size);
        n2_2.SizeClass sizeClass = area <= g_2.area(definition.vga) ? n2_2.SizeClass.VGA
                : area <= g_2.area(definition.preview) ? n2_2.SizeClass.PREVIEW
                : area <= g_2.area(definition.record) ? n2_2.SizeClass.RECORD
                : area <= g_2.area(definition.maximum) ? n2_2.SizeClass.MAXIMUM : n2_2.SizeClass.NOT_SUPPORT;
        return new n2_2(type, sizeClass, streamUseCase);
    }
}
