// Callback of a future: e receives the value on success, s the cause on failure.
package h0;

public interface c_2 {
    void e(Object value);

    void s(Throwable t);
}
