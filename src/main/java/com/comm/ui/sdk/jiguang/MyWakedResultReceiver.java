/*
 * Receives JPush wake-up results and hands them unchanged to the base receiver's handling.
 */
package com.comm.ui.sdk.jiguang;

import android.content.Context;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver
{
    @Override
    public void onWake (Context context, int wakeType)
    {
        super.onWake(context, wakeType);
    }
}
