/* A camera filter holding the lens direction that the camera must face (0 front, 1 back, 2 external). */
package cameraimpl;

public class LensFacingCameraFilter {

    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
