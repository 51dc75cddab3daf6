/* The preview use case: hands its surface requests to a surface provider on an executor. */
package cameracore;

import android.util.Size;

import camerautil.CameraExecutors;

import cameraimpl.PreviewConfig;

import java.util.concurrent.Executor;

public class Preview {

    /** Providers are called on the main thread unless told otherwise. */
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = CameraExecutors.mainThreadExecutor();

    public final PreviewConfig config;
    public Executor surfaceProviderExecutor;
    public SurfaceProvider surfaceProvider;
    public SurfaceRequest surfaceRequest;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        sendSurfaceRequest();
    }

    /** Made by the camera once the preview is bound: asks the provider for a surface of that size. */
    public SurfaceRequest requestSurface(Size resolution) {
        surfaceRequest = new SurfaceRequest(resolution);
        sendSurfaceRequest();
        return surfaceRequest;
    }

    private void sendSurfaceRequest() {
        SurfaceProvider provider = surfaceProvider;
        SurfaceRequest request = surfaceRequest;
        if (provider != null && request != null) {
            surfaceProviderExecutor.execute(() -> provider.onSurfaceRequested(request));
        }
    }

    /** Gives a surface for each request of the camera. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
