// Mutable live value: j stores a new value at once (synchronously), d reads the current one.
package androidx.lifecycle;

public class z_2 {
    private volatile Object value;

    public void j(Object newValue) {
        value = newValue;
    }

    public Object d() {
        return value;
    }
}
