/* A camera's request for a surface to draw a preview into. */
package cameracore;

public class SurfaceRequest {
}
