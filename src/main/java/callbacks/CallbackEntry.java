/* Registry entry holding the callback for one result key. */
package callbacks;

public class CallbackEntry {
    public final ResultCallback callback;

    public CallbackEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
