/* Local notifications plugin: schedules the page's notifications and lists the pending ones. */
package com.capacitorjs.plugins.localnotifications;

import android.content.Context;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

import java.util.ArrayList;

import localnotifications.LocalNotification;
import localnotifications.NotificationScheduler;
import localnotifications.NotificationStore;
import localnotifications.NotificationUtils;

public class LocalNotificationsPlugin extends Plugin {

    /** Run once when the app starts: moves legacy notifications to the store, then re-arms lost alarms. */
    public static void restore(Context context) {
        NotificationStore store = new NotificationStore(context);
        NotificationScheduler scheduler = new NotificationScheduler(context);
        NotificationUtils.migrateLegacyNotifications(context, store, scheduler);
        NotificationUtils.rescheduleStoredNotifications(context, store, scheduler);
    }

    /** Option "notifications"; stores them only when all are scheduled, and answers with them. */
    public void schedule(PluginCall call) {
        ArrayList notifications = NotificationUtils.getNotificationsFromCall(call);
        if (notifications != null && new NotificationScheduler(getContext()).schedule(call, notifications) != null) {
            new NotificationStore(getContext()).add(notifications);
            call.resolve(NotificationUtils.buildNotificationsJson(notifications));
        }
    }

    public void getPending(PluginCall call) {
        NotificationStore store = new NotificationStore(getContext());
        ArrayList pending = new ArrayList();
        for (Object id : store.getIds()) {
            LocalNotification notification = store.get((String) id);
            if (notification != null) {
                pending.add(notification);
            }
        }
        call.resolve(NotificationUtils.buildNotificationsJson(pending));
    }
}
