/*
 * Turns a bargain-price button click into a refreshed search result. It looks up the clicked row
 * in the current UI state, asks the bargain service for that bargain's price with the click's
 * count, and on an Ok response emits a copy of the state with that row replaced. Rows that are not
 * bargains, and any other response, emit nothing.
 */
package com.daldara.app.search.result

import com.comm.core.api.ServiceLocator
import com.daldara.api.ApiResponse
import com.daldara.api.shop.BargainService
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.replaceAt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class BargainPriceCollector(
    private val downstream: FlowCollector<SearchResultRxViewModel.UiState>,
    private val state: StateFlow<SearchResultRxViewModel.UiState>
): FlowCollector<SearchResultRxViewModel.SearchAction> {

    override suspend fun emit(value: SearchResultRxViewModel.SearchAction) {
        // The cast throws for any other action type, so the upstream flow must carry only
        // BargainPriceButtonClicked.
        value as SearchResultRxViewModel.SearchAction.BargainPriceButtonClicked
        val item = state.value.data[value.position]
        if (item !is BookmarkableBargain) return
        val service = ServiceLocator.instance.getService(BargainService::class.java)
        // The second parameter keeps its default value
        when (val response = service.bargainPrice(item.bargain.id.toString(), count = value.count)) {
            is ApiResponse.Ok -> {
                // State is read again after the request, so changes made while it was in flight
                // are kept. Only the row at value.position is rebuilt, from the response's
                // bookmark flag and data.
                var newState = state.value
                newState = newState.copy(
                    data = newState.data.replaceAt(
                        index = value.position,
                        elem = BookmarkableBargain(
                            response.data.is_bookmarked,
                            response.data
                        )
                    )
                )
                downstream.emit(newState)
            }
            else -> {}
        }
    }
}
