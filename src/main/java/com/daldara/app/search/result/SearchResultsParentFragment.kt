/*
 * Hosts the search result tabs, with one SearchResultsFragment per SearchTab, paged by a ViewPager
 * and linked to a TabLayout. The activity-scoped SearchViewModel is shared with other screens, and
 * its tab LiveData drives which tab is selected.
 */
package com.daldara.app.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import com.daldara.app.search.SearchViewModel
import com.module.index.databinding.FragmentSearchResultShellBinding

class SearchResultsParentFragment : Fragment() {

    private lateinit var binding: FragmentSearchResultShellBinding
    /**
     * Kept across view recreation, so onCreateView must refill it rather than append to it.
     */
    private val fragments = mutableListOf<SearchResultsFragment>()
    private val viewModel: SearchViewModel by activityViewModels()

    private val titles: List<String> by lazy {
        SearchTab.values().map { it.title }
    }

    private fun SearchTab.select() {
        // The tab index comes from enum order, which matches the page order because the pages are
        // created from SearchTab.values().
        val index = SearchTab.values().indexOf(this)
        val tab = binding.tabSearch.getTabAt(index)
        binding.tabSearch.selectTab(tab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultShellBinding.inflate(inflater)

        // Without clearing, a recreated view would add a second set of pages.
        fragments.clear()
        SearchTab.values().mapTo(fragments) {
            SearchResultsFragment.newInstance(it)
        }

        binding.vpSearch.adapter = SearchFragmentPagerAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        // This equals the tab count (three), so every page stays alive when switching tabs.
        binding.vpSearch.offscreenPageLimit = titles.size
        binding.tabSearch.setupWithViewPager(binding.vpSearch)

        // This is registered after setupWithViewPager, so the selected tab also moves the pager.
        viewModel.tab.observe(viewLifecycleOwner) { it.select() }
        if (viewModel.searchActive) {
            // This finds the SHOP page by its "type" argument. If no page matches, indexOfFirst
            // returns -1.
            binding.vpSearch.currentItem = fragments.indexOfFirst { it.arguments?.getSerializable("type") == SearchTab.SHOP }
        }
        return binding.root
    }
    class SearchFragmentPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]


    }
}
