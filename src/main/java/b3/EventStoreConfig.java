// Configuration of the SQLite event store: b is the most events one load reads.
package b3;

public class EventStoreConfig {
    public final int b;

    public EventStoreConfig(int b) {
        this.b = b;
    }
}
