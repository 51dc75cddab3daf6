/* A camera operation cancelled because the camera went inactive or a newer request replaced it. */
package core;

public class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
