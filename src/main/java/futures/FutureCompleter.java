/* Completer side of a future: the first completion wins. */
package futures;

public class FutureCompleter {
    public boolean done;
    public Throwable failure;

    public boolean fail(Throwable t) {
        if (done) {
            return false;
        }
        done = true;
        failure = t;
        return true;
    }
}
