// Collects the session configurations of the use cases chosen by the attach state.
package e0;

import java.util.ArrayList;
import java.util.List;

public class e2_2 {
    public final List<f2_2> configs = new ArrayList<>();

    public void a(f2_2 config) {
        configs.add(config);
    }
}
