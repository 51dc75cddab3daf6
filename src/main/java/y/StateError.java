// Camera state error: a is the code (1-7 as CameraX's ERROR_* codes, 8 = camera removed), b the cause.
package y;

import java.util.Objects;

public class StateError {
    public final int a;
    public final Throwable b;

    public StateError(int code, Throwable cause) {
        a = code;
        b = cause;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateError && ((StateError) o).a == a && Objects.equals(((StateError) o).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "StateError{code=" + a + ", cause=" + b + "}";
    }
}
