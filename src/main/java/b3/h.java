// SQLite event store of the transport runtime: creates its tables, runs functions in a transaction and
// finds the row of a transport context.
package b3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public class h implements c_2 {
    // Encoding of events stored without one.
    public static final s2.Encoding Q = new s2.Encoding("proto");
    public final SQLiteDatabase db;
    public EventStoreConfig P;

    public h(SQLiteDatabase db, EventStoreConfig config) {
        this.db = db;
        this.P = config;
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL"
                + " REFERENCES transport_contexts(_id) ON DELETE CASCADE, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT,"
                + " payload BLOB NOT NULL, code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL"
                + " REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL"
                + " REFERENCES events(_id) ON DELETE CASCADE, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
    }

    // _id of the context's row (backend, priority and Base64 extras, or no extras), or null.
    public static Long f(SQLiteDatabase db, v2.TransportContext ctx) {
        String where = "backend_name = ? and priority = ?";
        List<String> args = new ArrayList<>();
        args.add(ctx.a);
        args.add(String.valueOf(ctx.c));
        if (ctx.b == null) {
            where += " and extras is null";
        } else {
            where += " and extras = ?";
            args.add(Base64.encodeToString(ctx.b, Base64.DEFAULT));
        }
        return (Long) k(db.query("transport_contexts", new String[]{"_id"}, where, args.toArray(new String[0]),
                null, null, null), c -> ((Cursor) c).moveToNext() ? Long.valueOf(((Cursor) c).getLong(0)) : null);
    }

    // Applies fn to the cursor and closes it.
    public static Object k(Cursor cursor, TransactionFunction fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Runs fn on the database inside one transaction and returns its result.
    public Object h(TransactionFunction fn) {
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
