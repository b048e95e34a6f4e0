/*
 * Fetches one page of search results for the current tab, query, sort button, city and location.
 * With no previous page the call runs directly. Otherwise a LOADING copy of the current state is
 * emitted first, and the previous page is passed so the next page follows it.
 */
package com.daldara.app.search.result

import android.util.Log
import com.comm.core.data.AppPreferences
import com.daldara.api.Button
import com.daldara.api.PagedApiResponse
import com.daldara.app.search.epoxy.LoadState
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.callPagingApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

private class PagingFetcher(
    private val collector: FlowCollector<SearchResultRxViewModel.UiState>,
    private val state: StateFlow<SearchResultRxViewModel.UiState>,
    private val model: SearchResultRxViewModel,
    private val query: String,
    private val sort: Button
) {
    suspend operator fun invoke(ok: PagedApiResponse.Ok<SearchItem>?): PagedApiResponse<SearchItem> {
        // With a null previous page nothing is emitted, so the current state stays as it is while
        // the call runs.
        if (ok != null) {
            val loadingState: SearchResultRxViewModel.UiState =
                state.value.copy(
                    loadState = LoadState.LOADING,
                )
            collector.emit(loadingState)
            Log.d(model.TAG, "emit loading")
        }
        // The call's result is cast unchecked to a page of SearchItem.
        @Suppress("UNCHECKED_CAST")
        return model.searchService.callPagingApi(
            type = model.currentTab,
            searchValue = query,
            last = ok,
            activeSortButton = sort,
            cityId = AppPreferences.cityId,
            location = model.location
        ) as PagedApiResponse<SearchItem>
    }
}
