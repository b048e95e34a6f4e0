package com.pelviza.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.comm.ui.sdk.jiguang.PushNavigator

/**
 * 接收 JPush 消息 broadcast receiver
 */
class JPushReceiver : BroadcastReceiver() {
    /**
     * Runs on the main thread, so dispatcher calls here should return quickly.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val extras = intent.extras

        // A null action falls to else and is ignored. In each handled branch, missing extras, a
        // missing key or an empty string dispatch nothing.
        when (action) {
            "cn.jpush.android.intent.REGISTRATION" -> {
                // JPush RegistrationID 更新，不做处理
            }
            
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                // 自定义消息通知
                extras?.getString("cn.jpush.android.EXTRA")?.let { extra ->
                    if (!TextUtils.isEmpty(extra)) {
                        PushNavigator.dispatchExtras(extra)
                    }
                }
            }
            
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                // 通知到达
                extras?.getString("cn.jpush.android.EXTRA")?.let { extra ->
                    if (!TextUtils.isEmpty(extra)) {
                        // Notification arrival shares the custom-message path, so both actions
                        // reach PushNavigator.dispatchExtras with the same extra string.
                        PushNavigator.dispatchExtras(extra)
                    }
                }
            }
            
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                // 用户点击通知打开
                extras?.getString("cn.jpush.android.EXTRA")?.let { extra ->
                    if (!TextUtils.isEmpty(extra)) {
                        // The app's JPush receiver routes the opened notification.
                        com.comm.ui.sdk.jiguang.JPushReceiver().onReceive(context, intent)
                    }
                }
            }
            
            else -> {
                // 其他推送事件
            }
        }
    }
}
