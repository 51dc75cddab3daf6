// Span factory type: the emoji callback only requires a non-null instance of it in its slot.
package y3;

public class s_2 {
}
