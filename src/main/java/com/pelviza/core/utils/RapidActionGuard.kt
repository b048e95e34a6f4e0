package com.pelviza.core.utils

import android.os.SystemClock

/**
 ** 快速点击判断 工具
 */
object RapidActionGuard {

    /**
     * Holds the previous and current call times; the object is shared, so calls from every caller
     * count against one another.
     */
    private val tapTimestamps = LongArray(2)

    /**
     * 判断是否是快速点击 default interval is 1.5s
     */
    val isRapidTap: Boolean
        get() = isRapidWithin(1500)

    /**
     * 判断是否在时间内快速点击
     *
     * @param intervalMill 间隔 即快速点击的时间间隔   毫秒单位
     */
    fun isRapidWithin(intervalMill: Int): Boolean {
        // Every call is recorded, including ones reported as rapid, so steady tapping keeps
        // returning true.
        System.arraycopy(tapTimestamps, 1, tapTimestamps, 0, tapTimestamps.size - 1)
        tapTimestamps[tapTimestamps.size - 1] = SystemClock.uptimeMillis()
        return tapTimestamps[0] >= SystemClock.uptimeMillis() - intervalMill
    }


}
