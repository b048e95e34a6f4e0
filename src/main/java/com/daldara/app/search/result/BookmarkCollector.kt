/*
 * Handles a bookmark click. It reads the clicked row from the current state, calls the bargain
 * service's bookmark for that bargain, and writes the returned flag into the row. It then emits a
 * copy of the newest state with the row put back. A failed request or a non-bargain row ends
 * handling without emitting.
 */
package com.daldara.app.search.result

import android.util.Log
import com.comm.core.api.ServiceLocator
import com.daldara.api.shop.BargainService
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.replaceAt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class BookmarkCollector(
    private val downstream: FlowCollector<SearchResultRxViewModel.UiState>,
    private val model: SearchResultRxViewModel,
    private val state: StateFlow<SearchResultRxViewModel.UiState>
): FlowCollector<SearchResultRxViewModel.SearchAction> {

    override suspend fun emit(value: SearchResultRxViewModel.SearchAction) {
        // The cast throws for any other action type, so only BookmarkClicked actions may reach
        // this collector.
        value as SearchResultRxViewModel.SearchAction.BookmarkClicked
        Log.d(model.TAG, "starting to handle bookmark button ${value}")
        val uiState = state.value
        val item = uiState.data[value.position]
        if (item !is BookmarkableBargain) return
        val service = ServiceLocator.instance.getService(BargainService::class.java)
        val result = service.bookmark(item.bargain.id.toString()).getOrNull() ?: return
        // The flag is set on the existing item object, so any state list still holding that object
        // sees the change even when nothing is emitted.
        item.bookmarked = result.is_bookmarked
        val latest = state.value
        // The list may have changed meanwhile; the item goes back only if still at its position.
        if (latest.data.getOrNull(value.position) !== item) return
        val newState = latest.copy(
            data = latest.data.replaceAt(
                index = value.position,
                elem = item
            )
        )
        downstream.emit(newState)
    }

}
