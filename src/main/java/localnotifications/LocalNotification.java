/* One local notification as parsed from its JSON (raw keeps that JSON). */
package localnotifications;

import java.util.List;

import scheduling.NotificationSchedule;

public class LocalNotification {
    public Integer id;
    public String raw, title, body, largeBody, summaryText, actionTypeId, group, sound, smallIcon, largeIcon, iconColor, channelId;
    public Integer badge;
    public Boolean foreground;
    public boolean autoCancel, isExactNotification, isExactMandatory, groupSummary, ongoing, cancelled;
    public NotificationSchedule schedule;
    public Object extra;
    public List inboxList;

    public boolean isExact() {
        return isExactNotification;
    }
}
