/*
 * Pager adapter for article media that inflates the article head layout into a held RelativeLayout
 * as soon as it is constructed. Pages are matched to their views by object identity.
 */
package com.comm.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.comm.core.extend.inflate2
import com.comm.ui.R
import com.comm.ui.bean.article.ArticleMediaBean

class MediaPageAdapter constructor(private val activity: Activity, private val  mediaList: List<ArticleMediaBean>) : PagerAdapter() {
    private var headView: RelativeLayout? = null
    /**
     * Runs during construction, so the activity's layout inflater must already be usable when the
     * adapter is created.
     */
    init {
        this.inflateHeadView()
    }
    override fun getCount(): Int {
        return 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.inflate2<View>(R.layout.item_article_head)
        return super.instantiateItem(container, position)
    }

    /**
     * A page matches only the exact object instance returned for it, since the comparison is by
     * reference and not by equals.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    private fun inflateHeadView() {
        val inflater = activity.layoutInflater
        // The null root means no parent layout params are applied. The cast requires the layout's
        // root to be a RelativeLayout and throws ClassCastException otherwise.
        val view = inflater.inflate(R.layout.item_article_head, null)
        headView = (view as RelativeLayout)
    }

}
