/*
 * Receives a notification's alarm: posts the notification with its sound, then re-arms an "every"/"on" schedule
 * or forgets a one-shot one.
 */
package com.capacitorjs.plugins.localnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.getcapacitor.JSObject;

import java.util.Collections;

import localnotifications.LocalNotification;
import localnotifications.NotificationScheduler;
import localnotifications.NotificationStore;
import localnotifications.NotificationUtils;

import org.json.JSONObject;

/**
 * Handles the alarm broadcast for one notification. It rebuilds the notification from the JSON
 * string in the intent extra and posts it through the NotificationManager under its id. It then
 * re-arms a repeating schedule or removes a one-shot notification from the store.
 */
public class TimedNotificationPublisher extends BroadcastReceiver {
    public static final String EXTRA_RAW = "LocalNotificationJson";

    @Override
    public void onReceive(Context ctx, Intent intent) {
        LocalNotification n;
        try {
            // Any exception while reading or parsing the extra makes the receiver return without
            // posting anything or changing the store.
            n = NotificationUtils.parseNotification(JSObject.fromJSONObject(new JSONObject(intent.getStringExtra(EXTRA_RAW))));
        } catch (Exception e) {
            return;
        }
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        String channel = n.channelId != null ? n.channelId : "default";
        // From Android O on, a notification must name a channel, so a channel is created with
        // default importance when the id is not yet registered, and the id doubles as its display
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(channel) == null) {
            nm.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // getIdentifier yields 0 when no drawable has that name, and a 0 here falls back to the
        // system info icon.
        int icon = n.smallIcon == null ? 0 : ctx.getResources().getIdentifier(n.smallIcon, "drawable", ctx.getPackageName());
        nm.notify(n.id, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(ctx, channel) : new Notification.Builder(ctx))
                .setContentTitle(n.title)
                .setContentText(n.body)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setSound(NotificationUtils.getSoundUri(ctx, n.sound))
                .setAutoCancel(n.autoCancel)
                .setOngoing(n.ongoing)
                .build());
        // An "every" or "on" schedule goes back to the scheduler with a null call, since no page
        // call waits for an answer. Any other notification is removed from the store under its id
        // as a string.
        if (n.schedule != null && (n.schedule.every != null || n.schedule.on != null)) {
            new NotificationScheduler(ctx).schedule(null, Collections.singletonList(n));
        } else {
            new NotificationStore(ctx).remove(String.valueOf(n.id));
        }
    }
}
