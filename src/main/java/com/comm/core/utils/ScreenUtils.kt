/*
 * Measures screen dimensions in pixels for layout code. getScreenHeight picks between the visible
 * display height minus the navigation bar and the full real height, depending on isLongScreen,
 * whose answer is computed once and kept in two volatile flags. getRealHeight stores the real size
 * per orientation in a two-slot array, so each orientation is measured once for the life of the
 * process. Status bar and navigation bar heights are read through reflection and fall back to 0
 * when that fails. Calls made without a context use Core.instance.appContext, which must already
 * be set.
 */
package com.comm.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.comm.core.base.Core
import java.lang.reflect.Method

/**
 * 屏幕尺寸工具类
 */
object ScreenUtils {
    /** The object itself, for callers that reach it as ScreenUtils.instance. */
    @JvmField
    val instance = this

    /**
     * Slot portraitIndex holds the portrait real size and slot landscapeIndex holds every other
     * orientation; a null slot means that orientation has not been measured yet.
     */
    private val sizeCache = arrayOfNulls<Point>(2)
    private val portraitIndex: Int = 0
    private val landscapeIndex: Int = 1


    /**
     * 是否是长屏幕
     */
    @Volatile
    private var longScreen: Boolean = false
    @Volatile
    private var ratioChecked: Boolean = false

    /**
     * 设备屏幕高度（px）
     *
     * 非长屏幕时减去了底部导航栏的高度(同[getRealHeight]的区别)，
     * 长屏幕时直接返回[getRealHeight]
     *
     * [getRealHeight] :获取解析度高度px
     */
    fun getScreenHeight(context: Context?): Int {
        return if (!isLongScreen()) {
            // On this path a null context throws, since getNavigationBarHeight requires a non-null
            // one.
            getDisplayHeight(context) - getNavigationBarHeight(context!!)
        } else {
            getRealHeight(context);
        }
    }

    /**
     * 是否为长屏幕（长宽比不小于1.97），结果只计算一次
     */
    fun isLongScreen(): Boolean {
        if (ratioChecked) {
            return longScreen
        }
        // The flag is set before measuring, so every later call returns the stored result; below
        // API 21 that result stays false.
        ratioChecked = true
        longScreen = false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return longScreen
        }
        val display =
                (Core.instance.appContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        val point = Point()
        display.getRealSize(point)
        val ratio: Float
        val x: Int = point.x
        val y: Int = point.y
        // Dividing the longer side by the shorter makes the ratio independent of orientation:
        // 1080×2340 gives about 2.17 (long), while 1080×1920 gives about 1.78 (not long).
        ratio = if (x < y) {
            y.toFloat() / x.toFloat()
        } else {
            x.toFloat() / y.toFloat()
        }

        if (ratio >= 1.97f) {
            longScreen = true
        }
        return longScreen
    }


    /**
     * 设备解析度高度px，按横竖屏分别缓存
     */
    fun getRealHeight(context: Context?): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // API 17 以下没有 getRealSize
            return getDisplayHeight(context)
        }
        var revise = context?.resources?.configuration?.orientation
        if (revise == null) {
            revise = Core.instance.appContext!!.resources.configuration.orientation
        }
        // 虚拟按键属于真实屏幕的一部分，部分手机也支持隐藏/显示虚拟按键
        val index = if (revise == Configuration.ORIENTATION_PORTRAIT) {
            portraitIndex
        } else {
            landscapeIndex
        }
        val cached: Point? = sizeCache[index]
        if (cached == null) {
            val windowManager = if (context != null) {
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            } else {
                Core.instance.appContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }

            val display = windowManager.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            // The first measurement in each slot is kept and never refreshed, so later changes to
            // the real size are not seen.
            sizeCache[index] = point
        }
        return sizeCache[index]!!.y
    }


    /**
     * @Des 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 设备显示屏幕高度（px），context 为空时返回0
     */
    fun getDisplayHeight(context: Context?): Int {
        /**
         * 该高度不包含底部导航栏等系统按键区域
         */
        return context?.resources?.displayMetrics?.heightPixels ?: 0
    }

    /**
     * @Des 获取状态栏高度
     */
    @SuppressLint("PrivateApi")
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        try {
            // Looks up the status_bar_height id on the internal dimen class and resolves it to
            // pixels for this context; any reflection or resource failure leaves the result at 0.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val obj = clazz.newInstance()
            val id: Int = clazz.getField("status_bar_height").get(obj).toString().toInt()
            statusBarHeight = context.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBarHeight
    }


    /**
     * @Des 获取底部导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        val navigationBarHeight = 0
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        try {
            val aClass = Class.forName("android.view.Display")
            val aPublicMethod: Method =
                    aClass.getMethod("getRealMetrics", DisplayMetrics::class.java)
            // Real metrics include the navigation bar while display.height does not, so a real
            // height of 2340 and a display height of 2210 give 130 px; any exception returns 0
            // instead.
            aPublicMethod.invoke(display, displayMetrics)
            // 真实高度减去可用高度
            return displayMetrics.heightPixels - display.height

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return navigationBarHeight
    }
}
