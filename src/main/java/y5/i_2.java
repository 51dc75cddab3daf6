/* String helpers: contains, last index of a char, null-safe equality. */
package y5;

import java.util.Objects;

public final class i_2 {
    public static boolean a(String s, String part) {
        return s.contains(part);
    }

    public static int e(String s, char c) {
        return s.lastIndexOf(c);
    }

    public static boolean b(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
