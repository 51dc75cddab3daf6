/* Receives capture outcomes and events relayed by TaskRunnable kinds 4 and 5. */
package core;

public interface CaptureListener {
    void onOutcome(int code, capture.CaptureOutcome outcome);

    void onEvent(int code, CaptureEvent event);
}
