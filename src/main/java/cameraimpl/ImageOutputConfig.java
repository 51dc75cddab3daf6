/* Options of a use case that outputs images; a target resolution excludes a target aspect ratio. */
package cameraimpl;

public abstract class ImageOutputConfig {

    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
    public static final String TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";

    public final OptionsBundle config;

    protected ImageOutputConfig(OptionsBundle config) {
        this.config = config;
    }

    public static void validateConfig(ImageOutputConfig config) {
        if (config.config.options.containsKey(TARGET_RESOLUTION) && config.config.options.containsKey(TARGET_ASPECT_RATIO)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
