/* Options of one splash show. */
package splashscreen;

public class ShowOptions {

    /** Fade-in time in milliseconds. */
    public Integer fadeInDuration;
}
