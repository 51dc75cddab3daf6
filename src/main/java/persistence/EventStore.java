// Persistent store of transport events.
package persistence;

public interface EventStore {
}
