/*
 * Turns local notifications into and out of JSON, and brings older stored ones back onto the
 * schedule. Notifications from a plugin call go through getNotificationsFromCall into
 * parseNotification. parseLegacyNotification also ends in parseNotification, so new and legacy
 * data share one set of defaults and one UTC date pattern: the legacy path writes it and
 * parseNotification reads it back. migrateLegacyNotifications and rescheduleStoredNotifications
 * both hand their notifications to rescheduleNotification, which schedules first and stores only
 * on success. buildNotificationsJson goes the other way, and getSoundUri resolves a sound name
 * against raw resources and then the directories in assetRoots.
 */
package localnotifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import attachments.Attachment;

import com.capacitorjs.plugins.localnotifications.TimedNotificationPublisher;
import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import scheduling.NotificationSchedule;

import util.IconResolver;
import util.NotificationMapper;

import y5.i_2;

/**
 * Helpers for parsing, serializing, migrating and rescheduling local notifications.
 */
public abstract class NotificationUtils {

    /** Asset directories searched for notification sounds. */
    public static final String[] assetRoots = { "public", "www" };

    /** Strip the directory and extension from a sound name, Android resource names have neither */
    public static String stripPathAndExtension(String path) {
        if (i_2.a(path, "/")) {
            // The +1 drops the separator itself, so the kept part starts just after it.
            path = path.substring(i_2.e(path, '/') + 1);
        }
        // This step runs on the result of the first one, so only what is left after the directory
        // cut is considered.
        if (i_2.a(path, ".")) {
            path = path.substring(0, i_2.e(path, '.'));
        }
        return path;
    }

    /** Serialize notifications into a `{"notifications": [...]}` object */
    public static JSObject buildNotificationsJson(ArrayList notifications) {
        // Each entry always carries id, title, body, extra and both exactness flags. Sound, badge
        // and foreground are written only when non-null, so unset values are left out rather than
        // written as null.
        JSObject result = new JSObject();
        JSONArray array = new JSArray();
        Iterator it = notifications.iterator();
        while (it.hasNext()) {
            // Every list element must be a LocalNotification; the cast has no fallback.
            LocalNotification notification = (LocalNotification) it.next();
            JSObject json = new JSObject();
            json.h("id", notification.id);
            json.i("title", notification.title);
            json.i("body", notification.body);
            NotificationSchedule schedule = notification.schedule;
            if (schedule != null) {
                JSObject scheduleJson = new JSObject();
                // The schedule is rebuilt from its fields rather than copied. "on" is taken back
                // from the schedule's stored JSON, not from the parsed ScheduleDate.
                scheduleJson.h("at", schedule.at);
                scheduleJson.i("every", schedule.every);
                scheduleJson.g("count", schedule.count);
                JSObject scheduleExtra = null;
                try {
                    // If reading "on" throws, scheduleExtra stays null and is written that way.
                    scheduleExtra = schedule.json.getJSObject("on", null);
                } catch (JSONException ignored) {}
                scheduleJson.h("on", scheduleExtra);
                // A null repeats value is reported as false; only an explicit TRUE gives true.
                scheduleJson.j("repeats", Boolean.TRUE.equals(schedule.repeats));
                json.h("schedule", scheduleJson);
            }
            json.h("extra", notification.extra);
            if (notification.sound != null) {
                json.i("sound", notification.sound);
            }
            if (notification.badge != null) {
                json.g("badge", notification.badge.intValue());
            }
            if (notification.foreground != null) {
                json.j("foreground", notification.foreground);
            }
            json.j("isExactNotification", notification.isExactNotification);
            json.j("isExactMandatory", notification.isExactMandatory);
            array.put(json);
        }
        result.h("notifications", array);
        return result;
    }

    /** Parse a notification from a JSON object */
    public static LocalNotification parseNotification(JSObject value) throws ParseException {
        LocalNotification localNotification = new LocalNotification();
        localNotification.autoCancel = true;
        localNotification.isExactNotification = true;
        // raw keeps the full incoming text, so keys that are not read below still travel with the
        // notification.
        localNotification.raw = value.toString();
        localNotification.id = value.getInteger("id", null);
        localNotification.body = value.getString("body");
        localNotification.largeBody = value.getString("largeBody");
        localNotification.summaryText = value.getString("summaryText");
        localNotification.actionTypeId = value.getString("actionTypeId");
        localNotification.group = value.getString("group");
        localNotification.sound = value.getString("sound");
        localNotification.title = value.getString("title");
        localNotification.smallIcon = IconResolver.resolveIcon(value.getString("smallIcon"));
        localNotification.largeIcon = IconResolver.resolveIcon(value.getString("largeIcon"));
        localNotification.iconColor = value.getString("iconColor");
        ArrayList arr = new ArrayList();
        JSONArray jSONArray = null;
        try {
            jSONArray = value.getJSONArray("attachments");
        } catch (Exception unused) {
        }
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                Attachment attachment = new Attachment(7);
                JSONObject jSONObject = null;
                try {
                    jSONObject = jSONArray.getJSONObject(i);
                } catch (JSONException ignored) {}
                if (jSONObject != null) {
                    JSObject jSObject = null;
                    try {
                        jSObject = JSObject.fromJSONObject(jSONObject);
                    } catch (JSONException ignored) {}
                    if (jSObject != null) {
                        attachment.id = jSObject.getString("id");
                    }
                    if (jSObject != null) {
                        attachment.url = jSObject.getString("url");
                    }
                    if (jSObject != null) {
                        try {
                            attachment.options = jSObject.getJSONObject("options");
                        } catch (JSONException ignored) {}
                    }
                    arr.add(attachment);
                }
            }
        }
        localNotification.attachments = arr;
        // Each boolean read passes a default and then repeats it in a null guard. The fallback is
        // false for groupSummary, ongoing, isExactMandatory and cancelled, and true for autoCancel
        // and isExactNotification.
        Boolean readBoolean = value.getBool("groupSummary", Boolean.FALSE);
        localNotification.groupSummary = readBoolean != null ? readBoolean.booleanValue() : false;
        localNotification.channelId = value.getString("channelId");
        JSObject readObject = null;
        try {
            readObject = value.getJSObject("schedule", null);
        } catch (JSONException ignored) {}
        // A schedule is built only when "schedule" is present; otherwise the field is left unset,
        // and buildNotificationsJson then skips it.
        if (readObject != null) {
            NotificationSchedule notificationSchedule = new NotificationSchedule(0);
            notificationSchedule.count = 1;
            notificationSchedule.json = readObject;
            notificationSchedule.every = readObject.getString("every");
            // count falls back to 1 both when the key is missing and when the read gives null, so
            // a plain one-shot schedule counts once.
            Integer readInteger = readObject.getInteger("count", 1);
            notificationSchedule.count = readInteger != null ? readInteger.intValue() : 1;
            notificationSchedule.repeats = readObject.getBool("repeats", null);
            String readString = readObject.getString("at");
            // "at" must match the exact pattern, with milliseconds and a literal Z, and is read as
            // UTC. A value without the millisecond part throws ParseException, which
            // getNotificationsFromCall turns into INVALID_DATE_FORMAT.
            if (readString != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                notificationSchedule.at = simpleDateFormat.parse(readString);
            }
            JSObject readObject2 = null;
            try {
                readObject2 = readObject.getJSObject("on", null);
            } catch (JSONException ignored) {}
            // Every ScheduleDate part is read with a null default, so a part that is not given
            // stays null rather than zero.
            if (readObject2 != null) {
                ScheduleDate scheduleDate = new ScheduleDate();
                scheduleDate.year = readObject2.getInteger("year", null);
                scheduleDate.month = readObject2.getInteger("month", null);
                scheduleDate.day = readObject2.getInteger("day", null);
                scheduleDate.weekday = readObject2.getInteger("weekday", null);
                scheduleDate.hour = readObject2.getInteger("hour", null);
                scheduleDate.minute = readObject2.getInteger("minute", null);
                scheduleDate.second = readObject2.getInteger("second", null);
                notificationSchedule.on = scheduleDate;
            }
            Boolean readBoolean2 = readObject.getBool("allowWhileIdle", Boolean.FALSE);
            notificationSchedule.allowWhileIdle = readBoolean2 != null ? readBoolean2.booleanValue() : false;
            localNotification.schedule = notificationSchedule;
        }
        try {
            // extra is null when the key is missing or holds JSON null; otherwise the raw value of
            // any JSON type is kept. has is checked first, and any JSONException is passed on
            // unchanged by sneakyThrow without a throws clause.
            localNotification.extra = (!value.has("extra") || value.isNull("extra")) ? null : value.get("extra");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        Boolean readBoolean3 = value.getBool("ongoing", Boolean.FALSE);
        localNotification.ongoing = readBoolean3 != null ? readBoolean3.booleanValue() : false;
        Boolean readBoolean4 = value.getBool("autoCancel", Boolean.TRUE);
        localNotification.autoCancel = readBoolean4 != null ? readBoolean4.booleanValue() : true;
        // badge and foreground are read only when their key exists, so an absent key leaves the
        // field untouched.
        if (value.has("badge")) {
            localNotification.badge = value.getInteger("badge", null);
        }
        if (value.has("foreground")) {
            localNotification.foreground = value.getBool("foreground", Boolean.FALSE);
        }
        Boolean readBoolean5 = value.getBool("isExactNotification", Boolean.TRUE);
        localNotification.isExactNotification = readBoolean5 != null ? readBoolean5.booleanValue() : true;
        Boolean readBoolean6 = value.getBool("isExactMandatory", Boolean.FALSE);
        localNotification.isExactMandatory = readBoolean6 != null ? readBoolean6.booleanValue() : false;
        Boolean readBoolean7 = value.getBool("cancelled", Boolean.FALSE);
        localNotification.cancelled = readBoolean7 != null ? readBoolean7.booleanValue() : false;
        // inboxList is assigned only after every element has been read. A missing key or a failing
        // element therefore leaves it untouched instead of half filled, and the exception is
        // swallowed.
        try {
            JSONArray jSONArray2 = value.getJSONArray("inboxList");
            if (jSONArray2 != null) {
                ArrayList list = new ArrayList();
                int length2 = jSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    list.add(jSONArray2.getString(i2));
                }
                localNotification.inboxList = list;
            }
        } catch (Exception unused2) {
        }
        return localNotification;
    }

    /** Parse and validate the `notifications` array from a plugin call, rejecting the call on failure */
    public static ArrayList getNotificationsFromCall(PluginCall call) {
        // Any failure rejects the call and returns null at once, dropping even the notifications
        // parsed before it. The caller must check for null and never receives a partial list.
        JSArray array = call.getArray("notifications", null);
        if (array == null) {
            NotificationError.INVALID_NOTIFICATIONS_ARRAY.reject(call);
            return null;
        }
        // Presized to the array length, since each element yields at most one result.
        ArrayList results = new ArrayList(array.length());
        ArrayList objects;
        try {
            objects = array.toList();
        } catch (JSONException unused) {
            NotificationError.INVALID_NOTIFICATION_FORMAT.reject(call);
            return null;
        }
        for (Object item : objects) {
            JSONObject json = (JSONObject) item;
            JSObject notificationObject;
            try {
                // getLong throws when "id" is missing or not numeric, which ends up as
                // INVALID_JSON. A numeric value outside the int range, such as 3000000000, is
                // rejected separately as IDENTIFIER_NOT_INT.
                long identifier = json.getLong("id");
                if (identifier > Integer.MAX_VALUE || identifier < Integer.MIN_VALUE) {
                    NotificationError.IDENTIFIER_NOT_INT.reject(call);
                    return null;
                }
                notificationObject = JSObject.fromJSONObject(json);
            } catch (JSONException e2) {
                NotificationError.INVALID_JSON.rejectWithException(call, e2);
                return null;
            }
            try {
                // The only checked exception parseNotification declares is ParseException, raised
                // by an unreadable "at" date.
                results.add(parseNotification(notificationObject));
            } catch (ParseException e) {
                NotificationError.INVALID_DATE_FORMAT.rejectWithException(call, e);
                return null;
            }
        }
        return results;
    }

    /** Migrate notifications kept in the legacy shared preferences, then clear those preferences. */
    public static void migrateLegacyNotifications(Context context, NotificationStore notificationStore, NotificationScheduler notificationScheduler) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("NOTIFICATION_ID", Context.MODE_PRIVATE);
        Map<String, ?> all = sharedPreferences.getAll();
        // An empty map means nothing was stored, or an earlier run already cleared it, so a
        // repeated call does nothing.
        if (all.isEmpty()) {
            return;
        }
        for (Map.Entry entry : all.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Only string values are considered. Other value types, and strings that are not valid
            // JSON, are skipped without a log entry.
            String str2 = value instanceof String ? (String) value : null;
            if (str2 != null) {
                JSONObject json = null;
                try {
                    json = new JSONObject(str2);
                } catch (JSONException ignored) {}
                if (json == null) {
                    continue;
                }
                LocalNotification notification = null;
                try {
                    // parseLegacyNotification returns null for entries without an id or with an
                    // expired one-shot trigger, and those are dropped quietly. Exceptions are
                    // logged with the key and skipped, so one unreadable entry does not stop the
                    // loop.
                    notification = parseLegacyNotification(json);
                } catch (Exception e) {
                    Logger.warn(Logger.tags("LN"), "Skipping unreadable legacy notification " + str + ": " + e.getMessage());
                }
                if (notification != null) {
                    rescheduleNotification(notificationStore, notificationScheduler, notification);
                }
            }
        }
        // Clearing happens after the loop whatever became of each entry, so skipped or failed
        // entries are not retried later. The second store is cleared too without being read.
        sharedPreferences.edit().clear().apply();
        context.getSharedPreferences("NOTIFICATION_PID", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** Reschedule stored notifications whose publishing alarm is no longer registered */
    public static void rescheduleStoredNotifications(Context context, NotificationStore notificationStore, NotificationScheduler notificationScheduler) {
        ArrayList ids = notificationStore.getIds();
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            String str = (String) ids.get(i);
            // Ids that do not parse as an integer are skipped, because the numeric id is the
            // request code for the PendingIntent lookup below.
            Integer parseIntOrNull = parseIntOrNull(str);
            if (parseIntOrNull != null) {
                int intValue = parseIntOrNull.intValue();
                LocalNotification notification = notificationStore.get(str);
                if (notification != null) {
                    NotificationSchedule notificationSchedule = notification.schedule;
                    // The empty branch is the skip case: no schedule, cancelled, a one-shot exact
                    // notification, or a non-null lookup for this id with the publisher intent.
                    // Only repeating or inexact notifications whose lookup returns null are
                    // rescheduled. The flag value passed depends on the SDK level, switching at
                    // 31.
                    if (notificationSchedule == null || notification.cancelled || ((!notificationSchedule.isRepeating() && notification.isExact()) || PendingIntent.getBroadcast(context, intValue, new Intent(context, TimedNotificationPublisher.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_NO_CREATE) != null)) {
                    } else {
                        rescheduleNotification(notificationStore, notificationScheduler, notification);
                    }
                }
            }
        }
    }

    /**
     * Resolve a sound name to a raw resource, or else copy a matching web asset into app storage
     * and return a FileProvider uri for it; null when nothing matches.
     */
    public static Uri getSoundUri(Context context, String str) {
        String str2 = str;
        // Null and empty names return null before any resource or asset work.
        if (str == null || str.length() == 0) {
            return null;
        }
        Resources resources = context.getResources();
        String stripPathAndExtension = stripPathAndExtension(str);
        // A raw resource is the first choice; getIdentifier returns 0 when no resource of that
        // name exists.
        if (resources.getIdentifier(stripPathAndExtension, "raw", context.getPackageName()) != 0) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + stripPathAndExtension);
        }
        if (i_2.a(str, "/")) {
            str2 = str.substring(i_2.e(str, '/') + 1);
        }
        // str2 is the name compared against asset listings. It is split at the index found:
        // substring before it, beforeDot2 after it. With a negative index, substring is the whole
        // name and beforeDot2 is empty.
        int lastIndexOf = i_2.e(str2, '.');
        String substring = lastIndexOf >= 0 ? str2.substring(0, lastIndexOf) : str2;
        String beforeDot2 = lastIndexOf >= 0 ? str2.substring(lastIndexOf + 1) : "";
        AssetManager assets = context.getAssets();
        // Roots are searched in assetRoots order, and the first root with any match ends the
        // search, so a sound in "public" hides a same-named one in "www".
        int length = assetRoots.length;
        String str3 = null;
        String str4 = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            String str5 = assetRoots[i];
            String[] list = null;
            try {
                // A root that cannot be listed is skipped like an empty one.
                list = assets.list(str5);
            } catch (Exception ignored) {}
            if (list != null) {
                int length2 = list.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        // str4 is reset when this root has no exact match, so the check below sees
                        // only this root's result.
                        str4 = null;
                        break;
                    }
                    String str6 = list[i2];
                    if (!i_2.b(str6, str2)) {
                        i2++;
                    } else {
                        str4 = str6;
                        break;
                    }
                }
                if (str4 != null) {
                    str3 = str5 + "/" + str4;
                    break;
                }
                // Hashed names are tried only when there is a suffix. With substring alert and
                // suffix wav the pattern is ^alert__.+\.wav$, which accepts "alert__x9.wav" but
                // not "alert__.wav", since .+ needs at least one character. Pattern.quote keeps
                // regex characters in the name literal.
                if (beforeDot2.length() > 0) {
                    // Also accept hashed asset names of the form "<name>__<anything>.<ext>"
                    String quote = Pattern.quote(substring);
                    String quote2 = Pattern.quote(beforeDot2);
                    String concat = "^" + quote + "__.+\\." + quote2 + "$";
                    Pattern compile = Pattern.compile(concat, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    int length3 = list.length;
                    int i3 = 0;
                    String str7 = null;
                    while (true) {
                        if (i3 < length3) {
                            String str8 = list[i3];
                            if (!compile.matcher(str8).matches()) {
                                i3++;
                            } else {
                                str7 = str8;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (str7 != null) {
                        str3 = str5 + "/" + str7;
                        break;
                    }
                }
            }
            i++;
        }
        if (str3 == null) {
            return null;
        }
        // The copy is named after the tail of the asset path, so same-named assets from different
        // roots would share one copy.
        String substring2 = str3.substring(i_2.e(str3, '/') + 1);
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // files storage is used instead.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File file = new File(externalFilesDir, "ln_sounds");
        file.mkdirs();
        File file2 = new File(file, substring2);
        // An existing copy is reused as is, so a later change to the asset does not replace a file
        // already copied.
        if (!file2.exists()) {
            try {
                InputStream open = assets.open(str3);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        // Copies in 8192-byte chunks until read returns -1. Each catch rethrows
                        // after handing CloseableKt.closeFinally the stream and the exception.
                        byte[] bArr = new byte[8192];
                        for (int read = open.read(bArr); read >= 0; read = open.read(bArr)) {
                            fileOutputStream.write(bArr, 0, read);
                        }
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, th3);
                        }
                    }
                    fileOutputStream.close();
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        CloseableKt.closeFinally(open, th4);
                    }
                }
                open.close();
            } catch (Exception ignored2) {
                return null;
            }
        }
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, and that case returns null.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".localnotifications.fileprovider", file2);
        } catch (IllegalArgumentException ignored3) {
            return null;
        }
    }

    /** Schedule and persist one migrated notification, logging instead of throwing on failure */
    public static void rescheduleNotification(NotificationStore notificationStore, NotificationScheduler notificationScheduler, LocalNotification localNotification) {
        // toRequest is called once for the scheduler and again for the store. The notification is
        // stored only when schedule returns non-null, so a failed schedule leaves no stored entry
        // and is only logged.
        if (notificationScheduler.schedule(null, NotificationMapper.toRequest(localNotification)) != null) {
            notificationStore.add(NotificationMapper.toRequest(localNotification));
        } else {
            Logger.warn(Logger.tags("LN"), "Failed to (re)schedule migrated notification " + localNotification.id);
        }
    }

    /**
     * Build a LocalNotification from a legacy stored JSON payload; null when it has no id,
     * or has no repeat interval and its trigger time is missing or already past.
     */
    public static LocalNotification parseLegacyNotification(JSONObject jSONObject) throws ParseException, JSONException {
        Long optLong;
        // A missing or JSON-null id drops the entry; optInt then coerces a numeric string and
        // gives 0 for anything unreadable.
        if (!jSONObject.has("id") || jSONObject.isNull("id")) {
            return null;
        }
        int optInt = jSONObject.optInt("id");
        JSONObject optJSONObject = jSONObject.optJSONObject("trigger");
        // every counts only when present, non-null and non-empty; an empty string is treated as
        // absent.
        String optString = optJSONObject != null ? (!optJSONObject.has("every") || optJSONObject.isNull("every")) ? null : optJSONObject.optString("every") : null;
        if (optString != null && optString.length() <= 0) {
            optString = null;
        }
        if (optJSONObject != null) {
            optLong = (!optJSONObject.has("at") || optJSONObject.isNull("at")) ? null : Long.valueOf(optJSONObject.optLong("at", 0L));
        } else {
            optLong = null;
        }
        // An at value of zero or less is treated as absent.
        if (optLong != null && optLong.longValue() <= 0) {
            optLong = null;
        }
        JSObject jSObject = new JSObject();
        // A repeat interval wins, and the schedule then holds only every, ignoring at. Without
        // one, an at at or before the current time drops the entry. Otherwise it is written in the
        // pattern parseNotification reads, so now plus 60000 ms becomes a UTC timestamp one minute
        // ahead.
        if (optString != null) {
            jSObject.i("every", optString);
        } else {
            if (optLong == null || optLong.longValue() <= System.currentTimeMillis()) {
                return null;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            jSObject.i("at", simpleDateFormat.format(new Date(optLong.longValue())));
        }
        JSObject jSObject2 = new JSObject();
        jSObject2.g("id", optInt);
        // Legacy title and text become title and body. A missing title becomes a single space,
        // while a missing text becomes an empty string.
        jSObject2.i("title", (!jSONObject.has("title") || jSONObject.isNull("title")) ? " " : jSONObject.optString("title"));
        jSObject2.i("body", (!jSONObject.has("text") || jSONObject.isNull("text")) ? "" : jSONObject.optString("text"));
        Object obj = jSONObject.opt("sound");
        // Sound is copied only as a non-empty string. The badge below is copied only when numeric,
        // truncated by intValue, so 2.7 becomes 2.
        if ((obj instanceof String) && ((String) obj).length() > 0) {
            jSObject2.i("sound", (String) obj);
        }
        if (jSONObject.has("badge") && !jSONObject.isNull("badge")) {
            Object obj2 = jSONObject.opt("badge");
            if (obj2 instanceof Number) {
                jSObject2.g("badge", ((Number) obj2).intValue());
            }
        }
        if (jSONObject.has("data") && !jSONObject.isNull("data")) {
            Object obj3 = jSONObject.get("data");
            // String data that holds JSON, such as {"k":1}, is replaced by the parsed value. If
            // tokenising throws, the original string is kept as extra.
            if (obj3 instanceof String) {
                try {
                    obj3 = new JSONTokener((String) obj3).nextValue();
                } catch (JSONException unused) {
                }
            }
            jSObject2.h("extra", obj3);
        }
        jSObject2.h("schedule", jSObject);
        // The rebuilt object goes through parseNotification, so legacy entries get the same
        // defaults and validation as new ones.
        return parseNotification(jSObject2);
    }

    public static Integer parseIntOrNull(String str) {
        try {
            // Null, non-numeric and out-of-range input all give null, since Integer.parseInt
            // throws NumberFormatException for each.
            return Integer.valueOf(Integer.parseInt(str));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /** Rethrows a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original checked exception is thrown unchanged.
        // Callers write throw sneakyThrow(e) so the compiler sees the statement end, although the
        // method never returns.
        throw (T) thrown;
    }
}
