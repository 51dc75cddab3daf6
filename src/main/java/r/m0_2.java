// The camera's own use-case config factory: the default config carries the use case's capture type.
package r;

import e0.u2_2;
import e0.x2_2;

import y.p1_2;

public class m0_2 implements x2_2 {

    // A full camera factory also fills in the default session and capture templates per type.
    @Override
    public u2_2 c(p1_2 useCase) {
        u2_2 config = new u2_2();
        config.options.put(u2_2.CAPTURE_TYPE, useCase.g.b(u2_2.CAPTURE_TYPE, null));
        return config;
    }
}
