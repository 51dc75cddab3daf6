/*
 * The texture-view side of a PreviewView: the surface request being shown, the future that completes
 * when its surface may be released, and the listener told once the surface is no longer in use.
 */
package cameraview;

import cameracore.SurfaceRequest;

import com.getcapacitor.g_2;

import concurrent.CompleterFuture;

public class TextureViewImpl {

    public g_2 surfaceNotInUseListener;
    public CompleterFuture surfaceReleaseFuture;
    public SurfaceRequest surfaceRequest;
}
