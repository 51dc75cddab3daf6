/* When a notification fires: at a date, every unit (count times the unit), or on matching dates. */
package scheduling;

import com.getcapacitor.JSObject;

import java.util.Date;

import localnotifications.ScheduleDate;

public class NotificationSchedule {
    public final int kind;
    public int count;
    public JSObject json;
    public String every;
    public Date at;
    public Boolean repeats;
    public ScheduleDate on;
    public boolean allowWhileIdle;

    public NotificationSchedule(int kind) {
        this.kind = kind;
    }

    public boolean isRepeating() {
        return Boolean.TRUE.equals(repeats) || every != null || on != null;
    }
}
