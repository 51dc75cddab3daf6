// Callback of a future: onSuccess receives the value, onFailure the cause on failure.
package h0;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
