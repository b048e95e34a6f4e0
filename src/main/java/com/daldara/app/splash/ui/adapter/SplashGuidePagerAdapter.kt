/*
 * Pager adapter over a fixed list of prebuilt guide page views, each page view being its own key
 * object. Only when the last page is instantiated is its start button wired; tapping it opens the
 * login screen and finishes the hosting activity.
 */
package com.daldara.app.splash.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.PagerAdapter
import com.pelviza.daldara.R
import com.pelviza.module.me.login.ui.activity.LoginActivity

class SplashGuidePagerAdapter(
    private val pageViews: List<View>,
    private val context: Context
) : PagerAdapter() {
    override fun getCount() = pageViews.size

    /**
     * instantiateItem returns the page view itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pageViews[position], 0)
        if (position == pageViews.size - 1) {
            // Searches the whole container, which by now holds the last page.
            val startButton = container.findViewById<Button>(R.id.btn_start)
            startButton!!.setOnClickListener {
                onStartClicked(it)
            }
        }
        return pageViews[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(pageViews[position])
    }

    private fun onStartClicked(view: View) {
        val mainIntent = Intent(context, LoginActivity::class.java)
        // The context is cast to Activity right after this, so it must be one.
        context.startActivity(mainIntent)
        (context as Activity).finish()
    }
}
