/* The options of a Preview use case. */
package cameraimpl;

public class PreviewConfig extends ImageOutputConfig {

    public PreviewConfig(OptionsBundle config) {
        super(config);
    }
}
