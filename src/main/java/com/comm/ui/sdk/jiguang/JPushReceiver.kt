/*
 * Turns JPush broadcast intents into in-app actions. When a message or notification arrives, its
 * JSON extra goes to PushNavigator.dispatchExtras. When a notification is tapped, the extra is
 * parsed here into a NavigationBean and routed through NavigationRouter by its type. Intents with
 * no action or no extras bundle are ignored, and registration broadcasts do nothing.
 */
package com.comm.ui.sdk.jiguang

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.comm.core.base.BaseApp
import com.comm.core.utils.GsonHolder
import com.comm.ui.bean.NavigationBean
import com.comm.ui.util.NavigationRouter
import com.google.gson.reflect.TypeToken
import com.daldara.core.support.CrashUtils

class JPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val extras = intent.extras ?: return
        when (action) {
            "cn.jpush.android.intent.REGISTRATION" -> {
                // Nothing to do on registration
            }

            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                // Both arrival actions share this path, so the same payload raises the same in-app
                // event whether it came as a custom message or as a notification.
                val extra = extras.getString("cn.jpush.android.EXTRA")
                if (!extra.isNullOrEmpty()) {
                    PushNavigator.dispatchExtras(extra)
                }
            }

            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                val extra = extras.getString("cn.jpush.android.EXTRA")
                if (!extra.isNullOrEmpty()) {
                    PushNavigator.dispatchExtras(extra)
                }
            }

            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                val extra = extras.getString("cn.jpush.android.EXTRA")
                if (extra.isNullOrBlank()) {
                    return
                }
                // A malformed extra is reported to CrashUtils and yields null, which ends handling
                // instead of throwing out of onReceive.
                val navigationBean =
                    runCatching<NavigationBean> { GsonHolder.gson.fromJson<NavigationBean>(extra, JPushNavigationToken().type) }
                        .onFailure(CrashUtils::reportException).getOrNull() ?: return
                when (navigationBean.type) {
                    "push" -> {
                        NavigationRouter.openNavigation(NavigationBean.transform(navigationBean), null, true)
                    }

                    "url" -> {
                        NavigationRouter.openNavigation(NavigationBean.transformUrl(navigationBean), null, true)
                    }

                    else -> {
                        // Any other type, for example {"type":"text"}, only brings the app to the
                        // front, and only when it is not already in the foreground.
                        if (!BaseApp.isForeground()) {
                            PushNavigator.bringAppToFront()
                        }
                    }
                }
            }

        }
    }

    class JPushNavigationToken : TypeToken<NavigationBean>()
}
