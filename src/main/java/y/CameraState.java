// Public camera state: a is the type (1 PENDING_OPEN, 2 OPENING, 3 OPEN, 4 CLOSING, 5 CLOSED), b the error.
package y;

import java.util.Objects;

public class CameraState {
    private static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};
    public final int a;
    public final StateError b;

    public CameraState(int type, StateError error) {
        a = type;
        b = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraState && ((CameraState) o).a == a && Objects.equals(((CameraState) o).b, b);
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
