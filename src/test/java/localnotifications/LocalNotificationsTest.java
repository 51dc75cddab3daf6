/*
 * Drives the LocalNotifications plugin through Page calls and NotificationStore. The tests check
 * what schedule echoes back and stores, and that every rejection still answers its call. They also
 * cover the migration of legacy preference entries and the rescheduling of stored notifications
 * when the activity starts, observed through the shadow AlarmManager and PendingIntent lookups.
 * Sound URI resolution and file name stripping are tested directly.
 */
package localnotifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.capacitorjs.plugins.localnotifications.TimedNotificationPublisher;
import com.getcapacitor.*;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Milliseconds are part of the format; the last rejection case shows that the same instant
     * without them is refused as INVALID_DATE_FORMAT.
     */
    static final String AT = "'at':'2030-01-01T10:00:00.000Z'";

    /**
     * Lets JSON be written with single quotes inside Java strings; every single quote is swapped,
     * so values cannot contain one.
     */
    static String q(String s) {
        return s.replace('\'', '"');
    }

    static LocalNotification parse(String json) throws Exception {
        return NotificationUtils.parseNotification(JSObject.fromJSONObject(new JSONObject(q(json))));
    }

    /**
     * Counts every alarm registered with the shadow AlarmManager, whichever notification set it.
     */
    int alarms() {
        return shadowOf(ctx.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
    }

    @Test
    public void scheduleAndPending() throws Exception {
        Page page = new Page();
        // The first notification sets nearly every field; the second has only id, title and body.
        JSONArray list = page.call("LocalNotifications", "schedule", "{'notifications':[{'id':1,'title':'A','sound':'s.wav',"
                + "'badge':2,'foreground':true,'extra':{'k':1},'attachments':[{'id':'p','url':'res://p.png','options':{'w':2}}],'schedule':{" + AT + ",'every':'day','on':{'hour':9}}},"
                + "{'id':3,'title':'T','body':'B'}]}").getJSONObject("data").getJSONArray("notifications");
        JSONObject a = list.getJSONObject(0);
        // The sparse notification is echoed back with defaults: extra null, isExactNotification
        // true, isExactMandatory false.
        assertEquals(q("{'id':3,'title':'T','body':'B','extra':null,'isExactNotification':true,'isExactMandatory':false}"),
                list.getJSONObject(1).toString());
        assertEquals("A", a.getString("title"));
        assertEquals("s.wav", a.getString("sound"));
        assertEquals(2, a.getInt("badge"));
        assertTrue(a.getBoolean("foreground"));
        assertEquals(1, a.getJSONObject("extra").getInt("k"));
        JSONObject s = a.getJSONObject("schedule");
        // The echoed time is compared with the text parse produces for the same instant, so the
        // check does not depend on the default time zone. remove returns the value and drops the
        // key, leaving the rest to be compared whole.
        assertEquals(parse("{'id':1,'schedule':{" + AT + "}}").schedule.at.toString(), s.remove("at"));
        // Without them, count defaults to 1 and repeats to false.
        assertEquals(q("{'every':'day','count':1,'on':{'hour':9},'repeats':false}"), s.toString());
        assertEquals(2, alarms());
        list = page.call("LocalNotifications", "getPending", "{}").getJSONObject("data").getJSONArray("notifications");
        assertEquals(Set.of(1, 3), Set.of(list.getJSONObject(0).getInt("id"), list.getJSONObject(1).getInt("id")));
        // Attachments are persisted with the stored notification, including their options object.
        attachments.Attachment att = (attachments.Attachment) new NotificationStore(ctx).get("1").attachments.get(0);
        assertEquals("p res://p.png 2", att.id + " " + att.url + " " + att.options.getInt("w"));
    }

    @Test
    public void eachRejectionAnswersTheCall() throws Exception {
        // Each row holds the input, the expected error code and the expected message. 3000000000
        // exceeds Integer.MAX_VALUE (2147483647), hence IDENTIFIER_NOT_INT.
        String[][] cases = {
                {"{}", "INVALID_NOTIFICATIONS_ARRAY", "Must provide notifications array as notifications option"},
                {"{'notifications':[1]}", "INVALID_NOTIFICATION_FORMAT", "Provided notification format is invalid"},
                {"{'notifications':[{'id':3000000000}]}", "IDENTIFIER_NOT_INT", "The identifier should be a Java int"},
                {"{'notifications':[{'id':'x'}]}", "INVALID_JSON", "Invalid JSON object sent to Notification plugin"},
                {"{'notifications':[{'id':1,'schedule':{'at':'2030-01-01T10:00:00Z'}}]}", "INVALID_DATE_FORMAT", "Invalid date format sent to Notification plugin"}};
        Page page = new Page();
        for (String[] c : cases) {
            // One Page serves every case, so each rejection must answer its own callback id, or
            // the call returns null and the next line fails.
            JSONObject msg = page.call("LocalNotifications", "schedule", c[0]);
            assertFalse(msg.getBoolean("success"));
            assertEquals(c[1], msg.getJSONObject("error").getString("code"));
            assertEquals(c[2], msg.getJSONObject("error").getString("message"));
        }
        // No rejected call leaves an alarm behind.
        assertEquals(0, alarms());
    }

    @Test
    public void legacyMigrationAtStart() throws Exception {
        // One minute ahead keeps notification 1 in the future when the migration runs, while id
        // 2's trigger at 1000 ms is long past.
        long soon = System.currentTimeMillis() + 60000;
        // Legacy entries use text instead of body, data as a JSON string, and a trigger in place
        // of schedule.
        ctx.getSharedPreferences("NOTIFICATION_ID", 0).edit()
                .putString("1", q("{'id':1,'text':'Body','data':'{\\'k\\':1}','trigger':{'at':" + soon + "}}"))
                .putString("2", q("{'id':2,'title':'Old','trigger':{'at':1000}}"))
                .putString("3", q("{'id':3,'title':'R','trigger':{'every':'hour'}}")).commit();
        ctx.getSharedPreferences("NOTIFICATION_PID", 0).edit().putString("1", "5").commit();
        // Starting the activity is what runs the migration.
        new Page();
        NotificationStore store = new NotificationStore(ctx);
        // Id 2, whose time has passed, is dropped; id 3 repeats without a fixed time and is kept.
        assertEquals(Set.of("1", "3"), new HashSet<>(store.getIds()));
        LocalNotification n = store.get("1");
        // A legacy entry with only text gets a title of one space and its text as the body.
        assertEquals(" ", n.title);
        assertEquals("Body", n.body);
        assertEquals(soon, n.schedule.at.getTime());
        assertEquals(1, ((JSONObject) n.extra).getInt("k"));
        assertEquals("hour", store.get("3").schedule.every);
        assertEquals(2, alarms());
        // Both legacy preference files are emptied once their entries move into the store.
        assertTrue(ctx.getSharedPreferences("NOTIFICATION_ID", 0).getAll().isEmpty());
        assertTrue(ctx.getSharedPreferences("NOTIFICATION_PID", 0).getAll().isEmpty());
    }

    /**
     * FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists. A
     * non-null result therefore shows a publisher intent is registered with that id as request
     * code.
     */
    PendingIntent lookup(int id) {
        return PendingIntent.getBroadcast(ctx, id, new Intent(ctx, TimedNotificationPublisher.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
    }

    @Test
    public void rescheduleStoredAtStart() throws Exception {
        NotificationStore store = new NotificationStore(ctx);
        String at = "'schedule':{'at':'2040-01-01T10:00:00.000Z'}}";
        // The stored entries are: 5 repeats hourly, 6 is exact at 2040, 7 is cancelled, 8 has no
        // schedule, and 9 is inexact at 2040.
        store.add(List.of(parse("{'id':5,'schedule':{'every':'hour'}}"), parse("{'id':6," + at),
                parse("{'id':7,'cancelled':true,'schedule':{'every':'hour'}}"), parse("{'id':8}"),
                parse("{'id':9,'isExactNotification':false," + at)));
        // Written straight to preferences under key "x" while its JSON id is 10, bypassing add.
        store.prefs.edit().putString("x", q("{'id':10,'schedule':{'every':'hour'}}")).commit();
        long now = System.currentTimeMillis();
        // Two starts, so the counts below also show that a second start adds nothing beyond the
        // first.
        new Page();
        new Page();
        assertNotNull(lookup(5));
        assertNotNull(lookup(9));
        assertNull(lookup(6));
        assertNull(lookup(7));
        assertNull(lookup(8));
        assertNull(lookup(10));
        List<Long> times = new ArrayList<>();
        shadowOf(ctx.getSystemService(AlarmManager.class)).getScheduledAlarms().forEach(a -> times.add(a.triggerAtTime));
        // Two alarms remain: one at the 2040 instant, and one an hour (3600000 ms) after the
        // start, allowing 5000 ms of drift.
        assertEquals(2, times.size());
        assertTrue(times.contains(Instant.parse("2040-01-01T10:00:00Z").toEpochMilli()));
        times.remove(Instant.parse("2040-01-01T10:00:00Z").toEpochMilli());
        assertEquals(now + 3600000, times.get(0), 5000);
    }

    @Test
    public void soundUri() throws Exception {
        // The asset is copied into ln_sounds under the external files dir, so FileProvider maps it
        // to the external_files root.
        Uri uri = NotificationUtils.getSoundUri(ctx, "sounds/alert.wav");
        File dir = ctx.getExternalFilesDir(null);
        assertEquals("content://app.host.localnotifications.fileprovider/external_files/ln_sounds/alert.wav", uri.toString());
        assertEquals("RIFFa", new String(Files.readAllBytes(new File(dir, "ln_sounds/alert.wav").toPath())));
        // A name given without a path resolves to a different file name, which the test fixes
        // exactly.
        assertEquals("content://app.host.localnotifications.fileprovider/external_files/ln_sounds/chime__x9.wav",
                NotificationUtils.getSoundUri(ctx, "chime.wav").toString());
        // Null, empty and unknown names all give null rather than a URI.
        assertNull(NotificationUtils.getSoundUri(ctx, null));
        assertNull(NotificationUtils.getSoundUri(ctx, ""));
        assertNull(NotificationUtils.getSoundUri(ctx, "nope.wav"));
        assertEquals("beep", NotificationUtils.stripPathAndExtension("sounds/beep.wav"));
        assertEquals("beep", NotificationUtils.stripPathAndExtension("beep"));
        assertEquals("a.b", NotificationUtils.stripPathAndExtension("a.b.c"));
        // The path is stripped before the extension, so "x.y/z" yields "z" and not "x".
        assertEquals("z", NotificationUtils.stripPathAndExtension("x.y/z"));
    }
}
