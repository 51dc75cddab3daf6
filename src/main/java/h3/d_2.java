// Shared instance stored by the type-18 MultiTypeWrapper next to its SparseIntArray.
package h3;

public class d_2 {
    public static final d_2 d = new d_2();
}
