/* Activity result registry: request codes, launched keys, callbacks and pending results. */
package androidx.activity;

import android.app.Instrumentation;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityResultRegistry {
    /** Request code to key. */
    public final Map<Integer, String> a = new HashMap<>();
    /** Keys launched and awaiting a result. */
    public final List<String> d = new ArrayList<>();
    public final Map<String, callbacks.CallbackEntry> e = new HashMap<>();
    /** Parsed pending results. */
    public final Map<String, Object> f = new HashMap<>();
    /** Raw pending results. */
    public final Map<String, Object> g = new HashMap<>();

    /** Delivers a raw result to the key's callback, or keeps it pending; false for an unknown code. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        callbacks.CallbackEntry entry = e.get(key);
        Instrumentation.ActivityResult result = new Instrumentation.ActivityResult(resultCode, data);
        if (entry != null && entry.callback != null && d.remove(key)) {
            entry.callback.onResult(result);
        } else {
            f.remove(key);
            g.put(key, result);
        }
        return true;
    }
}
