// Null checks that throw NullPointerException with the usual Kotlin-style messages.
package r5;

public final class c_2 {

    /**
     * Throws only when value is null and names param in the message; d below does the same with
     * the expression text, and b throws with no message.
     */
    public static void e(String param, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + param);
        }
    }

    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
