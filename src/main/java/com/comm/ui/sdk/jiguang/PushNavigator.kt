/*
 * Dispatches push payloads to in-app screens and events. JSON extras are parsed into a
 * NavigationBean and, by its type, posted as EventBus messages or rebroadcast as a popup intent;
 * other types are ignored. Opening a tab routes to MainActivity through ARouter and then posts an
 * event naming the list to show. bringAppToFront reuses an existing task of this app before
 * falling back to the splash screen. Core.appContext supplies the context for broadcasts and
 * system services.
 */
package com.comm.ui.sdk.jiguang

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.core.utils.GsonHolder
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.bean.NavigationBean
import com.comm.ui.data.event.BargainListMessage
import com.comm.ui.data.event.HomePushMessage
import com.comm.ui.data.event.MedalPopUpMessage
import com.comm.ui.data.event.PushDiscountListMessage
import com.comm.ui.data.event.SubjectListMessage
import com.comm.ui.data.event.UserPointPushMessage
import com.google.gson.reflect.TypeToken
import com.daldara.core.support.CrashUtils
import org.greenrobot.eventbus.EventBus

object PushNavigator {

    fun openMainTab(tabIndex: Int) {
        // Indexes 0, 1 and 2 each open MainActivity and post the matching list message; any other
        // index does nothing.
        when (tabIndex) {
            0 -> {
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(SubjectListMessage())
            }

            1 -> {
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(PushDiscountListMessage())
            }

            2 -> {
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(BargainListMessage())
            }
        }
    }

    fun dispatchExtras(extra: String) {
        // Parse failures are reported to CrashUtils and end the dispatch without throwing.
        val navigationBean =
            runCatching<NavigationBean> { GsonHolder.gson.fromJson<NavigationBean>(extra, PushNavigationToken().type) }
                .onFailure(CrashUtils::reportException).getOrNull() ?: return
        when (navigationBean.type) {
            "user_point" -> {
                EventBus.getDefault().post(UserPointPushMessage(navigationBean.content, navigationBean.amount))
            }
            "medal_popup" -> {
                EventBus.getDefault().post(MedalPopUpMessage(navigationBean.navigate))
            }
            "image_popup" -> {
                if (!TextUtils.isEmpty(navigationBean.image_url)) {
                    // A sticky post keeps the latest popup, so a subscriber that registers after
                    // the push still receives it. The post is skipped when image_url is null or
                    // empty.
                    EventBusUtils.postSticky(HomePushMessage(
                        navigationBean.image_url,
                        navigationBean.navigate,
                        navigationBean.navigate_alias,
                        navigationBean.title
                    ))
                }
                // This check is independent of the image check, so a growth popup is broadcast
                // even without an image_url.
                if (navigationBean.navigate == "growth") {
                    val intent = Intent()
                    intent.action = "com.daldara.receiver.PopupDialog"
                    intent.putExtra("navigate", navigationBean.navigate)
                    intent.putExtra("title", navigationBean.title)
                    intent.putExtra("content", navigationBean.content)
                    val context = Core.appContext
                    if (context != null) {
                        context.sendBroadcast(intent)
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    fun bringAppToFront() {
        val am = Core.appContext!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans up to 100 running tasks and moves the first one whose top activity belongs to this
        // package to the front, then returns at once. If none matches, the splash screen is
        // started instead.
        val recentTaskInfos = am.getRunningTasks(100)
        for (recentTaskInfo in recentTaskInfos) {
            val topActivity = recentTaskInfo.topActivity
            if (topActivity != null && topActivity.packageName == Core.appContext!!.packageName) {
                am.moveTaskToFront(recentTaskInfo.id, 0)
                return
            }
        }
        ARouter.getInstance().build("/App/SplashActivity").navigation()
    }

    class PushNavigationToken : TypeToken<NavigationBean>()
}
