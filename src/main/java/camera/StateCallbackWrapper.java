/* Relays a camera's state callbacks to a wrapped callback on an executor; errors go through TaskRunnable. */
package camera;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

import app.task.TaskRunnable;

/**
 * Relays camera state callbacks so the wrapped callback runs on the given executor instead of the
 * camera's thread. onOpened and onDisconnected are forwarded as lambdas. onError is passed as a
 * TaskRunnable of kind 8 that carries this wrapper, the error code and the camera.
 */
public class StateCallbackWrapper extends CameraDevice.StateCallback {
    public final Executor executor;
    public final CameraDevice.StateCallback callback;

    public StateCallbackWrapper(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> callback.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> callback.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(new TaskRunnable(this, error, camera, 8));
    }
}
