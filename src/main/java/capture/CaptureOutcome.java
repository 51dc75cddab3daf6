/* The outcome of a capture, relayed to a CaptureListener. */
package capture;

public class CaptureOutcome {
}
