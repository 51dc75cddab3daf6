/*
 * Checks the fragment lifecycle dispatcher held in a FragmentManager's o field: events are passed
 * on to the parent fragment's manager, and a null fragment is refused with a NullPointerException
 * naming the parameter.
 */
package app.camera.capture;

import static org.junit.Assert.*;

import androidx.fragment.app.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.function.ThrowingRunnable;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentDispatchTest {
    @Test
    public void forwardsToParentDispatcher() {
        FragmentManager parentManager = new FragmentManager(new FragmentHostCallback(new g.j_2())), manager = new FragmentManager(new FragmentHostCallback(new g.j_2()));
        Fragment parent = new Fragment(), f = new Fragment();
        parent.manager = parentManager;
        // Pointing manager at parent, whose own manager is parentManager, makes parentManager's
        // dispatcher the one that d forwards to.
        manager.y = parent;
        MultiTypeWrapper d = manager.o;
        // A callback entry in the parent's dispatcher shows that the event reached it.
        ((List) parentManager.o.secondary).add(new Object());
        for (ThrowingRunnable r : new ThrowingRunnable[]{() -> d.dispatchFragmentDestroyed(f, false),
                () -> d.dispatchFragmentViewCreated(f, false), () -> d.dispatchFragmentActivityCreated(f, null, false),
                () -> d.dispatchFragmentResumed(f, false), () -> d.dispatchFragmentDetached(f, false)}) {
            // The ClassCastException can only come from the plain Object in the parent's list, so
            // each of the five dispatch methods must have reached it.
            assertThrows(ClassCastException.class, r);
        }
    }

    @Test
    public void nullFragmentRejected() {
        MultiTypeWrapper d = new FragmentManager(new FragmentHostCallback(new g.j_2())).o;
        assertEquals("Parameter specified as non-null is null: parameter f",
                assertThrows(NullPointerException.class, () -> d.dispatchFragmentStarted(null, false)).getMessage());
    }
}
