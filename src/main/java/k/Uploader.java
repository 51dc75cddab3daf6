// Uploader of transport events; c is the event store it loads from.
package k;

public class Uploader {
    public final b3.c_2 c;

    public Uploader(b3.c_2 c) {
        this.c = c;
    }
}
