package com.pelviza.module.me.homepage.ui.adapter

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
 * Pages of a profile: one fragment a tab. Each tab's custom view (getTabView) shows its title and
 * its count, and holds the underline (v_divider) that the screen shows for the selected tab.
 */
class PersonPageAdapter(fm: FragmentManager,
                        private val fragments: List<Fragment>,
                        private val titles: List<String>,
                        private val counts: List<Int>) : FragmentStatePagerAdapter(fm) {

    @SuppressLint("InflateParams")
    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.tab_item_search_result, null)
        val title = titles.getOrNull(position) ?: ""
        val count = counts.getOrNull(position)
        view.findViewById<TextView>(R.id.tv_title).text = if (count == null) title else "$title $count"
        return view
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
