/*
 * Supplies the UserAgentInterceptor with the platform name, the app version name and a list of
 * extras: version code, device brand, device model and a fixed string.
 */
package com.comm.core.api

import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.comm.core.base.Core
import com.daldara.api.infra.UserAgentInterceptor

/**
 * Any failure, including a null app context or a missing version name, gives an empty version
 * name.
 */
private val versionNameProvider = {
    try {
        val appContext = Core.instance.appContext!!
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        packageInfo.versionName ?: ""
    } catch (t: Throwable) {
        ""
    }
}

/**
 * Uses the same package lookup as the version name, but returns the long version code as a decimal
 * string, or an empty string on any failure.
 */
private val versionCodeProvider = {
    try {
        val appContext = Core.instance.appContext!!
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        PackageInfoCompat.getLongVersionCode(packageInfo).toString()
    } catch (t: Throwable) {
        ""
    }
}

/**
 * The extras are rebuilt each time this lambda is called, always in this order.
 */
private val extrasProvider = {
    listOf(
        versionCodeProvider(),
        Build.BRAND,
        Build.MODEL,
        "(Android:4.0.4.5)"
    )
}

internal val userAgentInterceptor = UserAgentInterceptor(
    "Android",
    versionNameProvider,
    extrasProvider
)
