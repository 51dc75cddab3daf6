/*
 * Arms one AlarmManager alarm per notification: a broadcast PendingIntent to
 * TimedNotificationPublisher, request code = notification id, at the schedule's next trigger.
 */
package localnotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.capacitorjs.plugins.localnotifications.TimedNotificationPublisher;
import com.getcapacitor.JSArray;
import com.getcapacitor.PluginCall;

import java.util.Calendar;
import java.util.List;

import scheduling.NotificationSchedule;

public class NotificationScheduler {
    public final Context ctx;

    public NotificationScheduler(Context ctx) {
        this.ctx = ctx;
    }

    /** Returns the scheduled ids, or null (rejecting call when given) if one cannot be scheduled. */
    public JSArray schedule(PluginCall call, List notifications) {
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        boolean exactAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms();
        JSArray ids = new JSArray();
        for (Object o : notifications) {
            LocalNotification n = (LocalNotification) o;
            if (n.isExactMandatory && !exactAllowed) {
                if (call != null) {
                    call.reject("Exact alarms are not permitted", null, null);
                }
                return null;
            }
            // No action, data or categories, so the intent matches the publisher lookup.
            Intent intent = new Intent(ctx, TimedNotificationPublisher.class)
                    .putExtra(TimedNotificationPublisher.EXTRA_RAW, n.raw);
            PendingIntent pi = PendingIntent.getBroadcast(ctx, n.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
            NotificationSchedule s = n.schedule;
            long at = nextTrigger(s, System.currentTimeMillis());
            boolean idle = s != null && s.allowWhileIdle;
            if (n.isExact() && exactAllowed) {
                if (idle) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi);
                } else {
                    am.setExact(AlarmManager.RTC_WAKEUP, at, pi);
                }
            } else {
                if (idle) {
                    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi);
                } else {
                    am.set(AlarmManager.RTC_WAKEUP, at, pi);
                }
            }
            ids.put(n.id);
        }
        return ids;
    }

    /** A future "at"; else now plus count units of "every"; else the next "on" match; else "at" or now. */
    static long nextTrigger(NotificationSchedule s, long now) {
        if (s == null) {
            return now;
        }
        if (s.at != null && s.at.getTime() > now) {
            return s.at.getTime();
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        if (s.every != null) {
            int unit = unit(s.every);
            if (unit >= 0) {
                c.add(unit, s.count);
                return c.getTimeInMillis();
            }
        }
        ScheduleDate d = s.on;
        if (d == null) {
            return s.at != null ? s.at.getTime() : now;
        }
        // Set the given parts, largest first; unset hour, minute and second below them become 0
        // (and the day 1 under a month or year). If that is not in the future, step the unit above
        // the largest given part.
        c.set(Calendar.MILLISECOND, 0);
        Integer[] v = { d.year, d.month == null ? null : d.month - 1, d.day, d.weekday, d.hour, d.minute, d.second };
        int[] f = { Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.DAY_OF_WEEK, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND };
        int[] up = { -1, Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE };
        int step = -2;
        for (int i = 0; i < f.length; i++) {
            if (v[i] != null) {
                if (step == -2) {
                    step = up[i];
                }
                c.set(f[i], v[i]);
            } else if (step != -2 && (i >= 4 || (i == 2 && v[3] == null))) {
                c.set(f[i], i == 2 ? 1 : 0);
            }
        }
        if (c.getTimeInMillis() <= now && step >= 0) {
            c.add(step, 1);
        }
        return c.getTimeInMillis();
    }

    static int unit(String every) {
        switch (every) {
            case "year":
                return Calendar.YEAR;
            case "month":
                return Calendar.MONTH;
            case "week":
                return Calendar.WEEK_OF_YEAR;
            case "day":
                return Calendar.DAY_OF_MONTH;
            case "hour":
                return Calendar.HOUR_OF_DAY;
            case "minute":
                return Calendar.MINUTE;
            case "second":
                return Calendar.SECOND;
            default:
                return -1;
        }
    }
}
