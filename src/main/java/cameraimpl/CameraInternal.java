// A camera as the processing pipeline sees it.
package cameraimpl;

public interface CameraInternal {
}
