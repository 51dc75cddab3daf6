// Camera state error: a is the code (1-7 as CameraX's ERROR_* codes, 8 = camera removed), b the cause.
package y;

import java.util.Objects;

public class e_2 {
    public final int a;
    public final Throwable b;

    public e_2(int code, Throwable cause) {
        a = code;
        b = cause;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).a == a && Objects.equals(((e_2) o).b, b);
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
