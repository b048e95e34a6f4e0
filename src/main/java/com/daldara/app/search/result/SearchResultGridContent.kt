/*
 * Shows search results as a two-column lazy grid built from the view model's current UiState. Each
 * section type becomes zero, one or two grid cells, and most of them span the rest of the row.
 * After the sections, a footer cell is added according to the paging state. Reading state.value
 * inside the grid content means a new UiState rebuilds the cells. Scrolling, through the
 * infiniteScroll callback, asks the view model for the next page.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.daldara.app.search.epoxy.LoadState
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.ShopSearchItem
import com.daldara.app.search.support.ShopSectionItem
import com.daldara.app.search.support.SortFilterToolbarItem
import com.daldara.app.search.support.SubjectCard
import com.daldara.app.search.support.TopicSectionItem
import com.daldara.app.search.support.UnrenderedItem
import com.daldara.compose.widget.infiniteScroll

class SearchResultGridContent(
    private val viewModel: SearchResultRxViewModel,
    private val state: State<SearchResultRxViewModel.UiState>,
    private val tab: SearchTab,
) {
    @Composable
    operator fun invoke() {
        // The lambda passed to infiniteScroll calls requestLoadMore, so paging requests start from
        // the scroll state and not from the UI state.
        val listState = rememberLazyListState().infiniteScroll {
            viewModel.requestLoadMore()
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            state.value.sections.forEach {
                when (it) {
                    is ShopSectionItem -> {
                        // maxCurrentLineSpan fills only what is left of the current row. After one
                        // SubjectCard takes column 0, this item gets span 1 and sits in column 1,
                        // not on a new row.
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            ShopSectionItemContent(it)
                        }
                    }
                    is SortFilterToolbarItem -> {
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            SortFilterToolbarContent(it, viewModel)
                        }
                    }
                    is SubjectCard -> {
                        val cover = it.cover
                        // A height-to-width ratio. A 300 by 450 cover gives 1.5, and a card with
                        // no cover uses a square ratio of 1.
                        val coverRatio = when {
                            cover == null -> 1f
                            else -> cover.height.toFloat() / cover.width
                        }
                        // Subject cards take one of the two columns, so consecutive cards pair up
                        // side by side.
                        item(span = { GridItemSpan(1) }) {
                            SubjectCardContent(it, coverRatio)
                        }
                    }
                    is BookmarkableBargain -> {
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            BookmarkableBargainContent(it)
                        }
                    }
                    is ShopSearchItem -> {
                        // Each shop result adds two full-width cells, the shop content and then a
                        // divider.
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            ShopSearchItemContent(it)
                        }
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            dividerItemLambda()
                        }
                    }
                    // these sections get no cell in the grid
                    is TopicSectionItem -> {

                    }
                    is UnrenderedItem -> {

                    }
                }
            }
            // This runs every time the grid content is rebuilt, so it logs once per UiState
            // change.
            println("page: ${viewModel.currentTab}, loadstate is ${state.value.pagingState}")
            // The footer comes after all section cells. EMPTY shows the empty view for this tab,
            // NO_MORE_CONTENT shows the end-of-list footer, and any other state adds no cell.
            when(state.value.pagingState) {
                LoadState.EMPTY -> {
                    item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                        EmptyContent(tab)
                    }
                }
                LoadState.NO_MORE_CONTENT -> {
                    item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                        noMoreFooterLambda()
                    }
                }
                else -> {}
            }
        }
    }

}
