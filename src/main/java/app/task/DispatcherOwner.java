/* Holds the dispatcher that TaskRunnable kind 0 hands a result to. */
package app.task;

public class DispatcherOwner {
    public final Object dispatcher;

    public DispatcherOwner(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
