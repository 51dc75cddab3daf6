/* Calendar parts a schedule's "on" matches; null parts match any value. */
package localnotifications;

public class ScheduleDate {
    public Integer year;
    public Integer month;
    public Integer day;
    public Integer weekday;
    public Integer hour;
    public Integer minute;
    public Integer second;
}
