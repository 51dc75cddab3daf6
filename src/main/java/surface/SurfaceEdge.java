// Edge between two processing nodes: its stream spec, camera transform flag, the settable surface
// and whether a consumer has been linked; f (from m0.l_2) holds the targets.
package surface;

public class SurfaceEdge extends m0.l_2 {
    public final StreamSpec streamSpec;
    public final boolean hasCameraTransform;
    public final SettableSurface settableSurface = new SettableSurface();
    public boolean consumerLinked;
    public boolean closed;

    public SurfaceEdge(int targets, StreamSpec streamSpec, boolean hasCameraTransform) {
        this.f = targets;
        this.streamSpec = streamSpec;
        this.hasCameraTransform = hasCameraTransform;
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }
}
