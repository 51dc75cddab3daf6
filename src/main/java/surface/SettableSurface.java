// Surface of an edge that its consumer provides later; surfaceFuture() completes with it and useCount
// counts the open outputs using it.
package surface;

import cameraimpl.DeferrableSurface;

import futures.FutureChain;

import java.util.concurrent.atomic.AtomicInteger;

public class SettableSurface extends DeferrableSurface {
    private final FutureChain surface = new FutureChain();
    public final AtomicInteger useCount = new AtomicInteger();

    public FutureChain surfaceFuture() {
        return surface;
    }
}
