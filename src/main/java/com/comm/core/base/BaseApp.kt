package com.comm.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import kotlin.system.exitProcess

/**
 * Base Application of the app: starts Core and ARouter, and keeps the open activities so Core can
 * reach the current one, close them all or end the process.
 */
open class BaseApp : Application() {

    /** Open activities, oldest first. */
    private val activities = mutableListOf<Activity>()

    /** The activity created or resumed last. */
    val currentActivity: Activity
        get() = activities.last()

    override fun onCreate() {
        super.onCreate()
        Core.init(this)
        ARouter.init(this)
        registerRouteTables()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
            }

            override fun onActivityResumed(activity: Activity) {
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files; where that scan finds none
     * (its cache of found table names stays empty), the root table is handed in here, group by
     * group, through ARouter's public addRouteGroup.
     */
    private fun registerRouteTables() {
        if (getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).getStringSet(Consts.AROUTER_SP_KEY_MAP, null).isNullOrEmpty()) {
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (Class.forName(Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Root\$\$app").newInstance() as IRouteRoot).loadInto(groups)
            groups.values.forEach { ARouter.getInstance().addRouteGroup(it.newInstance()) }
        }
    }

    /** Finishes every open activity. */
    fun finishAllActivities() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    /** Closes every activity and ends the process. */
    fun killApp() {
        finishAllActivities()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    companion object {
        /** Activities between onStart and onStop. */
        private var startedCount = 0

        /** Whether any activity of the app is visible. */
        @JvmStatic
        fun isForeground(): Boolean = startedCount > 0
    }
}
