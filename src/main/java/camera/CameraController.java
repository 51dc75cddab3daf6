/* Holds the torch mode that the next repeating capture request carries. */
package camera;

public class CameraController {
    public int torchState;

    public void applyTorch(int torchState) {
        this.torchState = torchState;
    }
}
