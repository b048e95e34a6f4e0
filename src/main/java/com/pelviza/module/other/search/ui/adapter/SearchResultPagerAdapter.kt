package com.pelviza.module.other.search.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.daldara.app.RtApplication
import com.pelviza.daldara.R

/**
 * The result pages of a search (SearchResultFragment), one per kind; each tab is titled by the kind
 * its page searches ("type" argument: 301 posts, 302 places, 303 products, 304 users).
 */
class SearchResultPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence =
        when (fragments[position].arguments?.getInt("type")) {
            301 -> "小日记"
            302 -> "餐厅"
            303 -> "商品"
            304 -> "用户"
            else -> ""
        }

    /** The tab's own view: its title, and the underline the page shows while selected. */
    @SuppressLint("InflateParams")
    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.tab_item_search_result, null)
        view.findViewById<TextView>(R.id.tv_title).text = getPageTitle(position)
        return view
    }
}
