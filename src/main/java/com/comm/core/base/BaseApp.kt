package com.comm.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import com.alibaba.android.arouter.core.LogisticsCenter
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
        registerRouteTables()
        ARouter.init(this)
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
     * ARouter finds its route tables by scanning the APK's dex files; where none can be scanned
     * (as under Robolectric) the scan finds nothing, and ARouter's own services go missing too. So
     * the tables of com.alibaba.android.arouter.routes (the app's root table and ARouter's own) are
     * handed in first, with the call the arouter-register plugin makes; groups still load on first
     * use. Where the scan finds them as well, they are just loaded twice into the same maps.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // A table whose class is not in the build is passed over (register would report it
        // through ARouter's logger, which init has not set yet).
        listOf("ARouter\$\$Root\$\$app", "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi")
            .map { Consts.ROUTE_ROOT_PAKCAGE + "." + it }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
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
