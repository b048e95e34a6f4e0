/*
 * Supplies a two-page ViewPager2 where position 0 is Recommend and position 1 is Hot, each shown
 * in a SelectTopicFragment. It also binds a TabLayout to the pager with matching titles.
 */
package com.module.publish.core.topic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TopicTabAdapter(parent: Fragment) : FragmentStateAdapter(parent) {
    override fun getItemCount(): Int =  2

    override fun createFragment(position: Int): Fragment {
        return SelectTopicFragment.newInstance( if(position == 0) TopicListType.Recommend else TopicListType.Hot)
    }


    companion object {
        private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
            tab.text = if (position == 0) "推荐" else "热门"
        }

        fun attachTabLayout(vp: ViewPager2, tabLayout: TabLayout) {

            // attach() keeps the selected tab and the visible page in sync. Titles must use the
            // same position order as createFragment.
            TabLayoutMediator(tabLayout, vp) { tab, position ->
                setTabTitle(tab, position)

            }.attach()
        }
    }
}
