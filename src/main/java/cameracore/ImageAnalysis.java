/* The image-analysis use case bound next to the preview. */
package cameracore;

public class ImageAnalysis {
}
