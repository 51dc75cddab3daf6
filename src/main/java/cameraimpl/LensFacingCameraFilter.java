/* Selects the cameras that face the given lens direction (0 front, 1 back, 2 external). */
package cameraimpl;

public class LensFacingCameraFilter {

    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
