/*
 * Turns the way a paging flow ended into a final UiState for the collector. Each branch copies
 * state.value, so the accumulated data and other fields carry over and only the load flags change.
 */
package com.daldara.app.search.result

import android.util.Log
import com.daldara.api.Button
import com.daldara.app.search.epoxy.LoadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PagingDataErrorHandler(
    private val model: SearchResultRxViewModel,
    private val q: String,
    private val sort: Button,
    private val collector: FlowCollector<SearchResultRxViewModel.UiState>,
    private val state: StateFlow<SearchResultRxViewModel.UiState>
) {

    suspend operator fun invoke(e: Throwable?) {
        Log.d(model.TAG, "page flow end q $q, btn $sort, e $e")
        // A null cause means the page flow completed normally, so it is marked NO_MORE_CONTENT.
        // EmptyResult sets isEmpty and EMPTY. Any other throwable emits nothing and leaves the
        // current state as it is.
        when (e) {
            null -> collector.emit(
                state.value.copy(
                    loadState = LoadState.NO_MORE_CONTENT
                )
            )
            is SearchResultRxViewModel.UiState.EmptyResult -> collector.emit(
                state.value.copy(
                    isEmpty = true,
                    loadState = LoadState.EMPTY
                )
            )
            else -> {
            }
        }
    }
}
