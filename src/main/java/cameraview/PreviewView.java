/* The view showing the camera preview; its surface provider takes each request into its implementation. */
package cameraview;

import android.content.Context;
import android.widget.FrameLayout;

import cameracore.Preview;

public class PreviewView extends FrameLayout {

    public final TextureViewImpl implementation = new TextureViewImpl();
    public ScaleType scaleType;

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return implementation::onSurfaceRequested;
    }
}
