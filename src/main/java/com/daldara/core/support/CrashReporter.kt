/*
 * Sets up Bugly crash reporting and attaches user and device details to reports. init runs first:
 * it tags reports with the user alias, or "Guest" when no API token is stored, and limits uploads
 * to the main process. reportUserData adds key-value pairs read from preferences and utilities. It
 * needs Core.appContext to be set, since two of its calls assert it non-null.
 */
package com.daldara.core.support

import android.app.Application
import android.content.Context
import android.os.Process
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.IpUtils
import com.comm.core.utils.NetworkUtils2
import com.comm.core.utils.NotificationUtils
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.crashreport.CrashReport

/**
 * 上报信息的初始化
 */
object CrashReporter {

    fun init(context: Application) {
        val packageName = context.packageName
        val processName = getProcessName(Process.myPid())
        val userId = if (AppPreferences.apiToken == null) "Guest" else AppPreferences.userAlias
        /* Bugly 上传bug */
        val strategy: BuglyStrategy = CrashReport.UserStrategy(context) /* Bugly 策略对象，可用于自定义上报策略 */
        // True when the name is unknown or equals the package, so a process named "com.x:push" in
        // package "com.x" does not upload.
        strategy.setUploadProcess(processName == null || processName == packageName)
        CrashReport.setUserId(context, userId)
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    fun reportUserData() {
        CrashReport.putUserData(Core.appContext, "CityId", "" + AppPreferences.cityId)
        CrashReport.putUserData(Core.appContext, "NetworkState", NetworkUtils2.getNetworkType())
        CrashReport.putUserData(Core.appContext, "IP", IpUtils.getIpAddress(Core.appContext!!))
        CrashReport.putUserData(Core.appContext, "DeviceId", DeviceUtils.getPseudoDeviceId())
        CrashReport.putUserData(Core.appContext, "IsVpnUse", IpUtils.isVpnUsed().toString())
        CrashReport.putUserData(Core.appContext, "UserName", AppPreferences.userName)
        CrashReport.putUserData(Core.appContext, "IsOpenNotice", NotificationUtils.isNotificationEnabled(Core.appContext!!).toString())
    }

    /**
     * Replaces the user tag that init set.
     */
    fun setUserId(context: Context, userAlias: String) {
        CrashReport.setUserId(context, userAlias)
    }
}
