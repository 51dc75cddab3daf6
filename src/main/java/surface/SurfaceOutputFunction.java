// Maps the edge's ready surface to the processor output for the edge's targets, format and resolution;
// the two input infos are kept for the processor's transform.
package surface;

import android.view.Surface;

import cameracore.CameraInputInfo;

import futures.AsyncFunction;
import futures.FutureChain;

public class SurfaceOutputFunction implements AsyncFunction {
    public final SurfaceEdge edge;
    public final SettableSurface surface;
    public final int format;
    public final CameraInputInfo primary;
    public final CameraInputInfo secondary;

    public SurfaceOutputFunction(SurfaceEdge edge, SettableSurface surface, int format, CameraInputInfo primary,
                                 CameraInputInfo secondary) {
        this.edge = edge;
        this.surface = surface;
        this.format = format;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public FutureChain apply(Object input) {
        // The output holds one use of the surface until it is closed.
        surface.useCount.incrementAndGet();
        FutureChain output = new FutureChain();
        output.set(new m0.m_2((Surface) input, edge.f, format, edge.streamSpec.resolution,
                surface.useCount::decrementAndGet));
        return output;
    }
}
