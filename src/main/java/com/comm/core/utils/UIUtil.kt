/*
 * Holds screen-size, density and layout helpers that read resources and the window manager through
 * Core.instance.appContext, which must be non-null before any of them runs. It also provides a
 * RecyclerView scroll hook. That hook pauses Fresco's image pipeline while the list moves, resumes
 * it when idle, and calls the bottom listener on every scroll event while isNearBottom holds.
 */
package com.comm.core.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.R
import com.comm.core.base.Core
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

object UIUtil {
    fun addOnScrollListener(recyclerView: RecyclerView, onScrollBottomListener: OnScrollBottomListener){
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Resuming only at SCROLL_STATE_IDLE keeps image loading paused through both
                // dragging and settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume()
                } else {
                    Fresco.getImagePipeline().pause()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Nothing suppresses repeats, so the callback can fire many times during one
                // approach to the bottom, and callers must tolerate that.
                if (isNearBottom(recyclerView)) {
                    onScrollBottomListener.onScrollBottom()
                }
            }
        })
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dip A value in dp (density independent pixels) unit. Which we need to convert into pixels
     *
     */
    fun dipToPx(dip: Int) =
        (dip * Core.instance.appContext!!.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Unlike dipToPx, the 0.5 offset stays in the result instead of being rounded away, so 10 dp
     * at density 2.0 returns 20.5f.
     */
    fun dipToPxFloat(dip: Int): Float =
        dip * Core.instance.appContext!!.resources.displayMetrics.density + 0.5f

    @Deprecated("should use layoutInflator from activity context")
    fun createLayoutInflater(context: Context): LayoutInflater =
        LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))

    fun createFlexboxLayoutManager(): FlexboxLayoutManager =
        FlexboxLayoutManager(Core.instance.appContext).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }

    /** realScreenHeight and screenWidth, for callers that ask for them as getX(). */
    fun getRealScreenHeight() = realScreenHeight

    fun getScreenWidth() = screenWidth

    val realScreenHeight: Int
        /**
         * getRealSize measures the full display, including system decoration areas, so this height
         * can exceed the app window's height.
         */
        @JvmName("realScreenHeight") get() {
            val size = Point()
            val display = windowManager.defaultDisplay
            val realHeight: Int
            display.getRealSize(size)
            realHeight = size.y
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return realHeight
        }

    val screenWidth: Int
        @JvmName("screenWidth") get() {
            val metrics = DisplayMetrics()
            // getMetrics reports the display size minus system decoration areas, so this width can
            // differ from the display's real width.
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

    val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId =
                Core.instance.appContext!!.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            // getIdentifier returns 0 when no such platform dimension exists, in which case the
            // height stays 0.
            if (resourceId > 0) {
                result =
                    Core.instance.appContext!!.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    private val windowManager: WindowManager
        get() = Core.instance.appContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Returns true when at most one more viewport of content remains below the visible part. With
     * extent 1000, offset 3000 and range 5000, 2*1000+3000 = 5000 >= 5000 gives true. A null view
     * gives false.
     */
    fun isNearBottom(recyclerView: RecyclerView?) =
        recyclerView?.run {
            val extent = computeVerticalScrollExtent()
            val offset = computeVerticalScrollOffset()
            val range = computeVerticalScrollRange()
            (2 * extent + offset) >= range
        } ?: false

    /**
     * Sets all four margins of the view when its layout params support margins.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose layout params do not support margins are left unchanged, and no layout is
        // requested for them.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Being a fun interface lets callers of addOnScrollListener pass a lambda.
     */
    fun interface OnScrollBottomListener {
        fun onScrollBottom()
    }
}
