/*
 * Receives an alarm broadcast and shows a sale reminder notification built from its "title" and
 * "alias" extras.
 */
package com.pelviza.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelviza.library.utils.SaleReminderNotification;

/**
 * @description： alarm 广播
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String alias = intent.getStringExtra("alias");
        String title = intent.getStringExtra("title");
        // If either extra is missing, the broadcast is ignored and no notification appears.
        if (alias != null && title != null) {
            SaleReminderNotification.show(context, title, alias);
        }
    }
}
