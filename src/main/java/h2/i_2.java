// Cursor function of the event store; tag 7 (the only one) collects event_id, name, value rows into
// the target map as event id -> set of b3.g_2.
package h2;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class i_2 implements b3.TransactionFunction {
    public final int tag;
    public final Object target;

    public i_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<Long, Set<b3.g_2>> index = (Map<Long, Set<b3.g_2>>) target;
        while (cursor.moveToNext()) {
            index.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new b3.g_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
