// Shared executors of the camera code.
package camerautil;

import android.os.Handler;
import android.os.Looper;

import executor.HandlerExecutor;

public class CameraExecutors {
    private static HandlerExecutor mainThread;

    // One executor posting to the main looper, created on first use.
    public static synchronized HandlerExecutor mainThreadExecutor() {
        if (mainThread == null) {
            mainThread = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        }
        return mainThread;
    }
}
