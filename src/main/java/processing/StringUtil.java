// String helpers.
package processing;

/**
 * Plain concatenation; a null argument appears as the text "null".
 */
public class StringUtil {
    public static String concat(String a, String b) {
        return a + b;
    }
}
