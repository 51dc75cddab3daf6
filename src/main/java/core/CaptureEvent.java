/* A capture event relayed to a CaptureListener. */
package core;

public class CaptureEvent {
}
