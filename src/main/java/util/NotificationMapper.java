/* Wraps one notification as a new one-element request list. */
package util;

import java.util.ArrayList;
import java.util.List;

import localnotifications.LocalNotification;

public final class NotificationMapper {
    public static List toRequest(LocalNotification n) {
        List list = new ArrayList();
        list.add(n);
        return list;
    }
}
