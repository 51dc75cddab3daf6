/* Calendar parts a schedule's "on" matches; null parts match any value. */
package localnotifications;

public class ScheduleDate {
    public Integer year, month, day, weekday, hour, minute, second;
}
