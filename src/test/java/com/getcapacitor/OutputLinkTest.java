/*
 * Tests two paths through d_2: building an OutputConfig from five properties, with an error that
 * names each unset one, and linking a dual output edge to the processor held in its M field. The
 * link helper calls b once and checks that a repeat with the same entry is refused. It then
 * supplies the surface and drains the main looper so the output can reach the processor. The
 * second test links again after the processor's g flag is set.
 */
package com.getcapacitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import cameracore.DynamicRange;
import cameraimpl.CameraInternal;
import cameraimpl.DeferrableSurface;
import cameraimpl.OutputConfig;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import processing.DualOutConfig;
import processing.OutConfig;
import surface.StreamSpec;
import surface.SurfaceEdge;

@RunWith(RobolectricTestRunner.class)
public class OutputLinkTest {
    @Test
    public void outputConfigAndMissingProperties() {
        DeferrableSurface s = new DeferrableSurface();
        DynamicRange r = new DynamicRange();
        // The five values go in positionally and are each read back from the built config's
        // fields.
        OutputConfig c = new d_2(s, List.of(), -1, 2, r).a();
        assertSame(s, c.surface);
        assertEquals(List.of(), c.sharedSurfaces);
        assertEquals(-1, c.mirrorMode);
        assertEquals(2, c.surfaceGroupId);
        assertSame(r, c.dynamicRange);
        // With no arguments, all five properties are unset, and the message lists them in the
        // constructor's parameter order.
        assertEquals("Missing required properties: surface sharedSurfaces mirrorMode surfaceGroupId dynamicRange",
                assertThrows(IllegalStateException.class, () -> new d_2().a()).getMessage());
        // The zero ints pass while the null list and null range are reported, so the test expects
        // only null references, not zero values, to count as missing.
        assertEquals("Missing required properties: sharedSurfaces dynamicRange",
                assertThrows(IllegalStateException.class, () -> new d_2(s, null, 0, 0, null).a()).getMessage());
    }

    /**
     * Only the size varies between edges; the other constructor arguments are the same for every
     * edge these tests build.
     */
    private static SurfaceEdge edge(int w, int h) {
        return new SurfaceEdge(1, new StreamSpec(new Size(w, h)), true);
    }

    // Links a new output edge of the node and provides its surface.
    private static SurfaceEdge link(d_2 node, Surface surface) {
        CameraInternal cam = new CameraInternal() {};
        DualOutConfig cfg = new DualOutConfig(new OutConfig(new Rect(0, 0, 1920, 1080), 90, false, 34),
                new OutConfig(new Rect(0, 0, 640, 480), 0, true, 35));
        SurfaceEdge out = edge(1920, 1080);
        Map.Entry<DualOutConfig, SurfaceEdge> entry = Map.entry(cfg, out);
        // The edge inside the entry is the one checked afterwards; the two edges passed directly
        // are built fresh on each call.
        node.b(cam, cam, edge(1920, 1080), edge(640, 480), entry);
        assertTrue(out.consumerLinked);
        // Reusing the same entry must throw, which shows the first call already marked the edge's
        // consumer as linked.
        assertEquals("Consumer can only be linked once.", assertThrows(IllegalArgumentException.class,
                () -> node.b(cam, cam, edge(1920, 1080), edge(640, 480), entry)).getMessage());
        // The surface reaches the edge through its future, and idling the main looper runs
        // whatever that completion posted before the caller inspects the processor.
        out.settableSurface.surfaceFuture().set(surface);
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    @Test
    public void dualOutputReachesProcessorOrIsClosedAfterRelease() {
        // Runnable::run executes submitted work on the calling thread, so the processor's effects
        // are visible as soon as link returns.
        n0.f_2 processor = new n0.f_2(Runnable::run);
        d_2 node = new d_2();
        node.M = processor;
        Surface surface = new Surface(new SurfaceTexture(0));
        SurfaceEdge out = link(node, surface);
        m0.m_2 output = processor.outputs.keySet().iterator().next();
        assertSame(surface, output.surface);
        assertEquals(34, output.format);
        assertEquals(new Size(1920, 1080), output.size);
        assertFalse(output.closed);
        // The live output holds exactly one use of the provided surface.
        assertEquals(1, out.settableSurface.useCount.get());

        // With g set, a second link still succeeds, but the processor keeps its single output and
        // the new edge's surface gets no user.
        processor.g.set(true);
        SurfaceEdge late = link(node, surface);
        assertEquals(1, processor.outputs.size());
        assertEquals(0, late.settableSurface.useCount.get());
    }
}
