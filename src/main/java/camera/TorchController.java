/* Torch state of one camera: flash unit, activity, the pending enable request (TaskRunnable kind 6). */
package camera;

public class TorchController {
    public final CameraController controller;
    public final boolean hasFlashUnit;
    public boolean active;
    public boolean torchEnabled;
    public futures.FutureCompleter pendingCompleter;
    /** Published torch state: 0 off, non-zero on. */
    public int torchState;

    public TorchController(CameraController controller, boolean hasFlashUnit) {
        this.controller = controller;
        this.hasFlashUnit = hasFlashUnit;
    }

    public void setTorchState(int state) {
        torchState = state;
    }
}
