// Mutable live value: setValue stores a new value at once (synchronously), getValue reads the current one.
package androidx.lifecycle;

public class MutableLiveData {
    private volatile Object value;

    public void setValue(Object newValue) {
        value = newValue;
    }

    public Object getValue() {
        return value;
    }
}
