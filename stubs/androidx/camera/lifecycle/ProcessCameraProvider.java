/*
 * Stand-in for androidx.camera:camera-lifecycle's ProcessCameraProvider (served only as an AAR):
 * records the use cases bound to a lifecycle owner and returns a handle of the bound camera. Acting
 * for the camera, it requests a surface for each bound Preview and lets it go when the owner is
 * destroyed.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.util.Size;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cameracore.Preview;
import cameracore.SurfaceRequest;

import futures.FutureChain;

public class ProcessCameraProvider {

    public final List<Object> boundUseCases = new ArrayList<>();

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /** A future of the app's one provider; the stand-in has it ready at once. */
    public static FutureChain getInstance(Context context) {
        FutureChain future = new FutureChain();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, Object cameraSelector, Object... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Cannot bind use cases to a destroyed lifecycle owner.");
        }
        boundUseCases.addAll(Arrays.asList(useCases));
        for (Object useCase : useCases) {
            if (useCase instanceof Preview) {
                // The stand-in camera streams one fixed size.
                SurfaceRequest request = ((Preview) useCase).requestSurface(new Size(1280, 720));
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        request.releaseFuture.set(null);
                    }
                });
            }
        }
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
