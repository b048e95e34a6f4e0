/*
 * Reports the type name of the active network, such as "WIFI" or "MOBILE", from the connectivity
 * service, or "fail" when no network is active.
 */
package com.comm.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.comm.core.base.Core

/**
 * NetworkUtils
 */
object NetworkUtils2 {
    fun getNetworkType(): String {
        val cm = Core.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = cm.activeNetworkInfo
        if (info != null) {
            return info.typeName  //获取网络类型
        }
        return "fail"
    }
}
