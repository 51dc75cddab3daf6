/* The preview use case: hands its surface requests to a surface provider on an executor. */
package cameracore;

import camerautil.CameraExecutors;

import cameraimpl.PreviewConfig;

import java.util.concurrent.Executor;

public class Preview {

    /** Providers are called on the main thread unless told otherwise. */
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = CameraExecutors.mainThreadExecutor();

    public final PreviewConfig config;
    public Executor surfaceProviderExecutor;
    public SurfaceProvider surfaceProvider;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    /** Gives a surface for each request of the camera. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
