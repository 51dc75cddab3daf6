// Critical section run by a synchronization guard; l() runs the body and returns its result.
package c3;

public interface b_2 {
    Object l();
}
