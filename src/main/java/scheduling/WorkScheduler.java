// Schedules upload work for the transport runtime.
package scheduling;

public interface WorkScheduler {
}
