/* Keeps scheduled notifications' JSON in SharedPreferences, keyed by id. */
package localnotifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.getcapacitor.JSObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * add writes each raw JSON under its id, get parses it back, and remove deletes one key.
 */
public class NotificationStore {
    public final SharedPreferences prefs;

    public NotificationStore(Context ctx) {
        prefs = ctx.getSharedPreferences("NOTIFICATION_STORE", Context.MODE_PRIVATE);
    }

    public void add(List notifications) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Object o : notifications) {
            LocalNotification n = (LocalNotification) o;
            // A second add with the same id replaces the earlier JSON; a null id is stored under
            // the key "null".
            editor.putString(String.valueOf(n.id), n.raw);
        }
        // apply updates memory at once and writes to disk later, so a get right after still sees
        // the new entries.
        editor.apply();
    }

    /** A snapshot of the stored ids. */
    public ArrayList getIds() {
        return new ArrayList<>(prefs.getAll().keySet());
    }

    /** The stored notification, or null when absent or unreadable. */
    public LocalNotification get(String id) {
        try {
            // A missing id gives a null string, which makes the JSONObject constructor throw, so
            // absence and bad JSON both end in null.
            return NotificationUtils.parseNotification(JSObject.fromJSONObject(new JSONObject(prefs.getString(id, null))));
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String id) {
        prefs.edit().remove(id).apply();
    }
}
