/*
 * Supplies a fixed list of search result fragments to a ViewPager through
 * FragmentStatePagerAdapter and reads page titles by the same index. It also builds one custom tab
 * view per position from the tab item layout, showing that position's title.
 */
package com.daldara.app.legacysearch.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.daldara.app.RtApplication
import com.daldara.app.legacysearch.SearchResultFragment
import com.pelviza.daldara.R

class SearchResultPagerAdapter(fm: FragmentManager,
                               private val fragments: List<SearchResultFragment>,
                               private var titles: List<String>) : FragmentStatePagerAdapter(fm) {

    @SuppressLint("InflateParams")
    fun createTabView(position: Int): View? {
        // Returns null instead of indexing past the end, e.g. with two titles, position 2 yields
        // no tab view.
        if (titles.size <= position) {
            return null
        }
        val title = titles[position]
        val context = RtApplication.getAppContext()
        // Inflated with the application context and no parent, so the root layout params declared
        // in the layout file are not applied here.
        val view: View = LayoutInflater.from(context).inflate(R.layout.tab_item_search_result, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        tvTitle.text = title
        return view
    }

    override fun getCount(): Int {
        // The page count comes from the fragment list alone.
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
