// Public camera state: a is the type (1 PENDING_OPEN, 2 OPENING, 3 OPEN, 4 CLOSING, 5 CLOSED), b the error.
package y;

import java.util.Objects;

public class d_2 {
    private static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};
    public final int a;
    public final e_2 b;

    public d_2(int type, e_2 error) {
        a = type;
        b = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).a == a && Objects.equals(((d_2) o).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + NAMES[a - 1] + ", error=" + b + "}";
    }
}
