package com.comm.core.utils.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar colour, transparency and icon tone of an activity's window.
 */
object StatusBarUtils {

    private fun insetsController(activity: Activity) =
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)

    /** Paints the status bar with color (ARGB). */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.statusBarColor = color
    }

    /** Lets the content draw under a fully transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    /** A transparent status bar over the content, with dark icons and text. */
    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        setTransparent(activity)
        setStatusBarDarkMode(activity, true)
    }

    /** Lets the content draw under a translucent status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * Light status bar: dark icons and text on a light bar when isLight, light ones otherwise.
     *
     * @return whether the system can show dark status bar icons (API 23 and up)
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, isLight: Boolean): Boolean {
        insetsController(activity).isAppearanceLightStatusBars = isLight
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /** Dark mode: dark status bar icons and text (for a light page) when dark; see setLightStatusBar. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean): Boolean = setLightStatusBar(activity, dark)

    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean = setLightStatusBar(activity, dark)

    /** Makes the first view of the content fit (or not) inside the system bars. */
    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root: View? = content?.getChildAt(0)
        root?.fitsSystemWindows = fitSystemWindows
    }

    /** The status bar height in pixels, 0 when the system gives none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
