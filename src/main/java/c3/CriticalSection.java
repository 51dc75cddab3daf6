// Critical section run by a synchronization guard; execute() runs the body and returns its result.
package c3;

public interface CriticalSection {
    Object execute();
}
