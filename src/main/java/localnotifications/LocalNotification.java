/* One local notification as parsed from its JSON (raw keeps that JSON). */
package localnotifications;

import java.util.List;

import scheduling.NotificationSchedule;

/**
 * Plain field holder; the scheduler uses raw as the alarm's extra and schedule for its trigger
 * time.
 */
public class LocalNotification {
    /**
     * Must be non-null before scheduling, since it is unboxed as the alarm's request code.
     */
    public Integer id;
    public String raw;
    public String title;
    public String body;
    public String largeBody;
    public String summaryText;
    public String actionTypeId;
    public String group;
    public String sound;
    public String smallIcon;
    public String largeIcon;
    public String iconColor;
    public String channelId;
    public Integer badge;
    public Boolean foreground;
    public boolean autoCancel;
    public boolean isExactNotification;
    /**
     * When this is set and exact alarms aren't permitted, scheduling rejects the call instead of
     * falling back to an inexact alarm.
     */
    public boolean isExactMandatory;
    public boolean groupSummary;
    public boolean ongoing;
    public boolean cancelled;
    public NotificationSchedule schedule;
    public Object extra;
    public List inboxList;
    public List attachments;

    public boolean isExact() {
        return isExactNotification;
    }
}
