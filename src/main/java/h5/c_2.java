// Lazy value: the first a() runs the initializer, every call returns that same object.
package h5;

import java.util.function.Supplier;

public class c_2 {
    private Supplier initializer;
    private Object value;

    public c_2(Supplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
