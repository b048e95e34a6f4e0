/*
 * Shows the search results for one tab as a Compose grid inside a fragment. The fragment reads its
 * tab from its arguments and hands it to a fragment-scoped SearchResultRxViewModel in onCreate. In
 * onCreateView it forwards the activity-wide query, the location and the shop-first flag to that
 * view model, then hosts SearchResultScreen. The screen collects the view model's state, lays out
 * shop sections and shop rows in a two-column grid, and turns pull-to-refresh into requestRefresh.
 */
package com.daldara.app.search.result

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.comm.ui.util.MapHelper
import com.daldara.app.search.SearchViewModel
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.ShopSearchItem
import com.daldara.app.search.support.ShopSectionItem
import com.daldara.compose.theme.AppMaterial3Theme
import com.daldara.compose.widget.NoMoreContentFooter
import com.daldara.compose.widget.OutlinedText
import com.daldara.compose.widget.PrimaryFilledTonalButton
import com.daldara.compose.widget.ShopThumbnail
import com.daldara.compose.widget.ThumbnailRow
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Shared composable lambdas; buttonLambda uses viewMoreTextLambda as its button content.
 */
val viewMoreTextLambda = @Composable {
    Text(text = "查看更多", fontSize = 12.sp)
}
val buttonLambda = @Composable {
    PrimaryFilledTonalButton(content = viewMoreTextLambda)
}
val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Divider()
}
val noMoreFooterLambda: @Composable LazyItemScope.() -> Unit = {
    NoMoreContentFooter(modifier = Modifier.fillMaxWidth())
}

class SearchResultsComposeFragment : Fragment() {
    /**
     * Scoped to the activity, so the query is shared across the activity, while rxViewModel is
     * scoped to this fragment and so exists once per tab.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    private val rxViewModel by viewModels<SearchResultRxViewModel>()
    /**
     * Reads the key written by newInstance; a fragment created any other way throws here, either
     * from requireArguments or from casting a missing value.
     */
    private val tab: SearchTab by lazy {
        requireArguments().getSerializable("type") as SearchTab
    }

    private fun onQueryChanged(query: String) {
        Log.d("SearchResultsFragment", "new q: $query")
        with(rxViewModel) {
            this.query.value = query
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which compares currentTab against SHOP.
        rxViewModel.run {
            currentTab = tab
        }
        Log.i("SearchResultsFragment", "fragment view model is ${rxViewModel}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observed against the view lifecycle, so the observer is dropped with the view; later
        // query changes reach rxViewModel through onQueryChanged.
        searchViewModel.query.observe(viewLifecycleOwner) {
            onQueryChanged(it)
        }
        // Copies the current query at once instead of waiting for the observer's first delivery.
        rxViewModel.query.value = searchViewModel.query.value
        rxViewModel.location = MapHelper.getLocation()
        // True only on the SHOP tab while search is active; every other tab gets false.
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

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchResultScreen(tab: SearchTab, viewModel: SearchResultRxViewModel) {
    AppMaterial3Theme {
        val uiState by viewModel.state.collectAsState()
        // The indicator state starts as not refreshing and nothing here changes it; a pull only
        // calls requestRefresh.
        SwipeRefresh(
            state = rememberSwipeRefreshState(false), onRefresh = {
                viewModel.requestRefresh()
            }) {
            LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                // A section fills one column and a shop row spans both, so data [section, section,
                // shop, section] gives a row of two sections, then a full-width shop row, then one
                // section in the left column; other item types add nothing.
                uiState.data.forEach { data ->
                    when (data) {
                        is ShopSectionItem -> item { ShopSectionItemContent(data) }
                        // shop rows take the full width of the two-column grid
                        is ShopSearchItem -> item(span = { GridItemSpan(2) }) { ShopSearchItemContent(data) }
                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
private fun ShopSearchItemContent(data: SearchItem) {
    // Callers pass only ShopSearchItem here; any other SearchItem would throw a
    // ClassCastException.
    val shop = (data as ShopSearchItem).shop
    ThumbnailRow(modifier = Modifier.padding(8.dp),
        thumbnail = { ShopThumbnail(shop.cover) },
        content = {
            Text(text = shop.title, style = MaterialTheme.typography.titleSmall)
            Text(text = shop.subtitle, style = MaterialTheme.typography.labelMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Text reads LocalTextStyle by default, so each label below picks up labelSmall
                // without setting its own style.
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelSmall) {
                    // Draws one outlined, single-line label per entry, ellipsized when too long;
                    // an empty list leaves the row empty.
                    shop.labels.forEach {
                        OutlinedText {
                            Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        }
                    }
                }
            }
        },
        right = { Text(text = shop.right_text) }
    )
}

@Composable
private fun ShopSectionItemContent(data: SearchItem) {
    // The same cast rule applies for ShopSectionItem; a section shows only its cover.
    val section = (data as ShopSectionItem).section
    ShopThumbnail(section.cover)
}
