// Uploader of transport events; c is the event store it loads from.
package k;

public class f3 {
    public final b3.c_2 c;

    public f3(b3.c_2 c) {
        this.c = c;
    }
}
