/* Receives an activity result. */
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
