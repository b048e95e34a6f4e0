/*
 * Makes a toolbar over a collapsing header switch between two looks. When expanded it has no
 * title, white icons and a transparent background. When collapsed it shows the title, black icons,
 * a white background and a white status bar with dark status text. bindToolbar applies the
 * expanded look first and then registers an offset listener. The listener keeps a captured
 * collapsed flag and passes it to onOffsetChanged, which restyles only when the state flips and
 * returns the new state for the next call.
 */
package com.comm.ui.util

import android.graphics.Color
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

object ArticleToolbarHelper {

    /**
     * Returns the collapsed state for this offset; wasCollapsed is the state the same toolbar's
     * listener got from its previous call.
     */
    private fun onOffsetChanged(
        wasCollapsed: Boolean,
        title: String,
        toolbar: Toolbar,
        activity: AppCompatActivity,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ): Boolean {
        // Counts as collapsed only when the offset reaches exactly totalScrollRange; any partly
        // scrolled position counts as expanded.
        val isCollapsed = abs(verticalOffset) == appBarLayout.totalScrollRange
        // The listener fires on every scroll step, so styling is reapplied only on a real
        // transition.
        if (wasCollapsed == isCollapsed) {
            return isCollapsed
        }
        toolbar.title = if (isCollapsed) title else ""
        if (isCollapsed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
            }
            toolbar.setNavigationIcon(R.drawable.vec_toolbar_back)
            // 状态栏字体设置为深色
            if (!StatusBarUtils.setStatusBarDarkMode(activity, true)) StatusBarUtils.setStatusBarColor(activity, 0x55000000)
            // Only the first menu item, the share icon, is swapped. The size check covers a menu
            // that has not been inflated.
            if (toolbar.menu.size() > 0) {
                val item = toolbar.menu.getItem(0)
                item.icon =  ContextCompat.getDrawable(activity, R.drawable.ic_share_black)
            }
            toolbar.setTitleTextColor(Color.parseColor("#000000"))
            toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.statusBarColor = Color.TRANSPARENT
            }
            toolbar.setNavigationIcon(R.drawable.vec_arrow_back_white)
            // 状态栏字体恢复为浅色
            if (!StatusBarUtils.setStatusBarDarkMode(activity, false)) StatusBarUtils.setStatusBarColor(activity, 0x55000000)
            if (toolbar.menu.size() > 0) {
                val item = toolbar.menu.getItem(0)
                item.icon =  ContextCompat.getDrawable(activity, R.drawable.ic_share_white)
            }
            toolbar.setBackgroundColor(Color.parseColor("#00000000"))
        }
        return isCollapsed
    }

    fun bindToolbar(
        activity: AppCompatActivity,
        containerToolbar: CollapsingToolbarLayout,
        containerHead: AppBarLayout,
        toolbar: Toolbar,
        title: String
    ) {
        // Asks for window insets to be dispatched again to the content view.
        ViewCompat.requestApplyInsets(activity.findViewById(android.R.id.content))
        if (toolbar.menu.size() > 0) {
            val item = toolbar.menu.getItem(0)
            item.icon =  ContextCompat.getDrawable(activity, R.drawable.ic_share_white)
        }
        activity.setSupportActionBar(toolbar)
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.vec_arrow_back_white)
        // Turns off the CollapsingToolbarLayout's own title so that only toolbar.title, set by
        // onOffsetChanged, shows text.
        containerToolbar.isTitleEnabled = false
        // Starts false to match the expanded styling applied above. An initial offset of 0
        // therefore causes no restyle, while a fully collapsed offset triggers the switch.
        var collapsed = false
        containerHead.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                collapsed = onOffsetChanged(
                    collapsed,
                    title,
                    toolbar,
                    activity,
                    appBarLayout,
                    i
                )
            })
    }
}
