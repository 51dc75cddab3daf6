/* How a PreviewView scales the preview into itself. */
package cameraview;

public enum ScaleType {
    FILL_CENTER
}
