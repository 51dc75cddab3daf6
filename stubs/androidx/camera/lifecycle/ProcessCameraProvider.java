/*
 * Stand-in for androidx.camera:camera-lifecycle's ProcessCameraProvider (served only as an AAR):
 * records the use cases bound to a lifecycle owner and returns a handle of the bound camera.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import futures.FutureChain;

public class ProcessCameraProvider {

    public final List<Object> boundUseCases = new ArrayList<>();

    /** A future of a provider for the app; the stand-in has it ready at once. */
    public static FutureChain getInstance(Context context) {
        FutureChain future = new FutureChain();
        future.set(new ProcessCameraProvider());
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, Object cameraSelector, Object... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Cannot bind use cases to a destroyed lifecycle owner.");
        }
        boundUseCases.addAll(Arrays.asList(useCases));
        return new Camera(owner, cameraSelector);
    }

    /** The camera chosen by a selector, bound to an owner's lifecycle. */
    public static class Camera {
        public final LifecycleOwner owner;
        public final Object cameraSelector;

        Camera(LifecycleOwner owner, Object cameraSelector) {
            this.owner = owner;
            this.cameraSelector = cameraSelector;
        }
    }
}
