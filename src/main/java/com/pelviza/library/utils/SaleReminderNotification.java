package com.pelviza.library.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * Posts the reminder AlarmReceiver raises for a subscribed sale: a notification on the
 * "subscribe" channel MyApplication creates, titled with the sale, whose tap opens the app with
 * the sale's alias.
 */
public class SaleReminderNotification {

    public static void show(Context context, String title, String alias) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("alias", alias);
        PendingIntent pi = PendingIntent.getActivity(context, alias.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "subscribe")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentIntent(pi)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(alias.hashCode(), builder.build());
        }
    }
}
