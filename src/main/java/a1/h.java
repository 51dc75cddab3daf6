// Wraps a framework ActionMode.Callback (M) for support action modes: one i.e_2 per mode in O,
// menu wrappers cached in N (a SimpleArrayMap), P the Context.
package a1;

import android.content.Context;
import android.view.ActionMode;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public class h {
    public Object M;
    public Object N = new SimpleArrayMap();
    public final ArrayList<i.e_2> O = new ArrayList<>();
    public Object P;

    public h(Context context, ActionMode.Callback callback) {
        P = context;
        M = callback;
    }

    /** Returns the wrapper made earlier for this mode, or a new one that is recorded. */
    public i.e_2 l(i.a_2 mode) {
        for (i.e_2 wrapper : O) {
            if (wrapper.b == mode) {
                return wrapper;
            }
        }
        i.e_2 wrapper = new i.e_2((Context) P, mode);
        O.add(wrapper);
        return wrapper;
    }
}
