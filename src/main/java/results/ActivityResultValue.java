/* A result known at launch time, delivered without starting an activity. */
package results;

public class ActivityResultValue {
    public final Object value;

    public ActivityResultValue(Object value) {
        this.value = value;
    }
}
