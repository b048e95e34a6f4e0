/*
 * Stand-in for the JPush push SDK (not served on Maven Central): the receiver told when the SDK
 * has woken the app. With no push service here nothing wakes it.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onWake(Context context, int wakeType) {
    }
}
