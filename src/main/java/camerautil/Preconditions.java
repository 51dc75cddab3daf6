/*
 * Argument checks of the camera code; the message comes first.
 */
package camerautil;

public final class Preconditions {

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
