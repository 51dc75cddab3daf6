// Camera configuration; b keys the use-case config factory it supplies.
package e0;

public class t_2 extends r0_2 {
    public static final Object b = "camerax.core.camera.useCaseConfigFactory";
}
