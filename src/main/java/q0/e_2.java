// Capture types of a use case.
package q0;

import e0.u2_2;

import java.util.ArrayList;

import y.p1_2;

public final class e_2 {

    public static ArrayList G(p1_2 useCase) {
        ArrayList types = new ArrayList<>();
        types.add(useCase.g.b(u2_2.CAPTURE_TYPE, null));
        return types;
    }
}
