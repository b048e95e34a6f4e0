/*
 * Keeps process-wide state in one object: the Context and main-thread Handler that init stores, an
 * in-memory key-value map, and getters for server and CDN addresses. init has to run first,
 * because packageName, restartApp and the preference-backed URL getters all reach appContext, and
 * AppPreferences reads it as well. The API and H5 getters use a JVM system property when one is
 * set. Otherwise AppPreferences.isDebug picks a constant from StoragePaths.ApiUrls. currActivity,
 * exitApp, clearAppState and restartApp expect appContext to be a BaseApp and delegate to it.
 */
package com.comm.core.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.comm.core.data.AppPreferences
import com.comm.core.utils.DeviceUtils

@SuppressLint("StaticFieldLeak")
object Core {
    /** The object itself, for callers that reach it as Core.instance. */
    @JvmField
    val instance = this

    /**
     * Null until init. The JvmName makes Java see this getter as appContext(), so it does not
     * clash with the getAppContext() function declared below.
     */
    var appContext: Context? = null
        @JvmName("appContext") get
        private set

    /** appContext, for callers that read it as getAppContext() or getContext(). */
    fun getAppContext() = appContext

    fun getContext() = appContext

    /**
     * 主線程Handler
     */
    var mainHandler: Handler? = null
        private set

    /**
     * 快取
     */
    private val cache = HashMap<String, Any>()

    /**
     * 取得API位址
     *
     * @return 系統屬性 app.api.url，未設定時依是否為開發版本回傳測試或正式網址
     */
    val apiUrl: String
        get() = System.getProperty("app.api.url") ?: if (AppPreferences.isDebug) {
            // Reached only when app.api.url is unset. Reading isDebug needs appContext, so this
            // throws if init has not run.
            com.comm.core.base.StoragePaths.ApiUrls.betaApiUrl
        } else {
            com.comm.core.base.StoragePaths.ApiUrls.apiUrl
        }

    /**
     * The Activity is resolved on every read, so it is always the current one. appContext must be a
     * BaseApp.
     */
    val currActivity: Activity
        get() = (appContext as BaseApp).currentActivity

    /**
     * 取得H5位址
     *
     * @return 系統屬性 app.h5.url，未設定時依是否為開發版本回傳測試或正式網址
     */
    val h5Url: String
        get() = System.getProperty("app.h5.url") ?: if (AppPreferences.isDebug) {
            com.comm.core.base.StoragePaths.ApiUrls.alphaH5Url
        } else {
            com.comm.core.base.StoragePaths.ApiUrls.webUrl
        }

    val packageName: String
        get() {
            return appContext!!.packageName
        }

    /**
     * The cast is unchecked, so a wrong T is not caught here. It fails later as a
     * ClassCastException where the caller uses the value. A missing key gives null.
     */
    operator fun <T> get(key: String): T? {
        if (cache[key] != null) {
            return cache[key] as T?
        }
        return null
    }

    /**
     * put takes a non-null Any, so default is returned exactly when the key was never stored.
     */
    fun <T> getOrDefault(key: String, default: T): T {
        if (cache[key] != null) {
            return cache[key] as T
        }
        return default
    }

    val deviceId: String
        get() = DeviceUtils.getAppVersionCode()

    val deviceModel: String
        get() = DeviceUtils.getAppVersionName()

    /**
     * 初始化核心程式
     * @param c Application的Context
     */
    fun init(c: Context) {
        appContext = c
        // Bound to the main Looper, so anything posted through it runs on the UI thread, whatever
        // thread called init.
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * 關閉APP
     */
    fun exitApp() {
        (appContext as BaseApp).killApp()
    }

    /**
     * 清除APP內所有已開啟的畫面
     */
    fun clearAppState() {
        (appContext as BaseApp).finishAllActivities()
    }

    /**
     * 重新啟動APP
     */
    fun restartApp() {
        val appContext = appContext
        if (appContext != null) {
            val mgr = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Schedules the launch activity 50 ms of elapsed time from now, then exitApp ends the
            // app. The alarm is registered with the system AlarmManager, not held by this process.
            mgr[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 50] = PendingIntent.getActivity(
                appContext,
                0,
                appContext.packageManager.getLaunchIntentForPackage(packageName),
                PendingIntent.FLAG_ONE_SHOT
            )
            exitApp()
        }
    }

    /**
     * Overwrites any earlier value for key. Entries live only in memory for the life of the
     * process.
     */
    fun put(key: String, value: Any) {
        cache[key] = value
    }

    val logHost: String
        get() = System.getProperty("app.log.host") ?: "app-backend.log.example"

    /**
     * 取得圖片位址 (black card, shop visit pictures)
     *
     * @return 系統屬性 app.cdn.url，未設定時回傳正式網址
     */
    val cdnUrl: String
        get() = System.getProperty("app.cdn.url") ?: "https://cdn.example/"
}
