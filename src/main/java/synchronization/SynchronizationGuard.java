// Guards critical sections run against the event store.
package synchronization;

public interface SynchronizationGuard {
}
