/*
 * Reports whether the device runs at or above a given Android API level. Each function compares
 * Build.VERSION.SDK_INT with one Build.VERSION_CODES constant. The object keeps no state.
 */
package com.pelviza.core.utils.ui

import android.os.Build

object SdkVersion {

    /**
     * True on API 16 and above, so a device on API 15 gets false.
     */
    fun apiAtLeast16(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
    }

    fun apiAtLeast17(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
    }

    fun apiAtLeast18(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
    }

    fun apiAtLeast19(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }

    /**
     * There is no check for API 20, so apiAtLeast21 follows apiAtLeast19 directly.
     */
    fun apiAtLeast21(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    fun apiAtLeast22(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
    }

    fun apiAtLeast23(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun apiAtLeast24(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }
}
