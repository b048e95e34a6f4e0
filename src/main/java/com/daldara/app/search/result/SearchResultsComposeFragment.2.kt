package com.daldara.app.search.result

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.comm.ui.util.MapHelper
import com.daldara.app.search.SearchViewModel

class SearchResultsComposeFragment : Fragment() {
    private val searchViewModel by activityViewModels<SearchViewModel>()

    private val rxViewModel by viewModels<SearchResultRxViewModel>()
    /**
     * Read on first use; throws if the fragment was built without arguments, so create it through
     * newInstance.
     */
    private val tab: SearchTab by lazy {
        requireArguments().getSerializable("type") as SearchTab
    }

    private fun onQueryChanged(query: String) {
        Log.d("SearchResultsFragment", "new q: $query")
        with(rxViewModel) {
            q.value = query
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which reads currentTab to set shopFirst.
        rxViewModel.run {
            setCurrentTab(tab)
        }
        Log.i("SearchResultsFragment", "fragment view model is ${rxViewModel}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added on the next view.
        searchViewModel.query.observe(viewLifecycleOwner) {
            onQueryChanged(it)
        }
        // Seeds q at once rather than waiting for the observer's first delivery.
        rxViewModel.q.value = searchViewModel.query.value
        rxViewModel.location = MapHelper.getLocation()
        rxViewModel.shopFirst =
            searchViewModel.searchActive && rxViewModel.currentTab == SearchTab.SHOP
        return ComposeView(requireContext()).apply {
            setContent {
                SearchResultScreen(tab, rxViewModel)
            }
        }
    }

    companion object {
        fun newInstance(type: SearchTab): SearchResultsComposeFragment {
            return SearchResultsComposeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
        }
    }
}
