/*
 * Folds each page response from the search API into the UI state. The state is read from
 * state.value at the moment each response arrives, and the copy is emitted to the collector. A
 * successful page with items is appended, an empty one ends the flow by throwing, and any other
 * response marks the load as failed.
 */
package com.daldara.app.search.result

import android.util.Log
import com.daldara.api.PagedApiResponse
import com.daldara.app.search.epoxy.LoadState
import com.daldara.app.search.support.SearchItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PagingDataResponseHandler(
    private val model: SearchResultRxViewModel,
    private val collector: FlowCollector<SearchResultRxViewModel.UiState>,
    private val state: StateFlow<SearchResultRxViewModel.UiState>
) {

    suspend operator fun invoke(response: PagedApiResponse<SearchItem>) {
        Log.d(model.TAG, "received response $response")
        // A non-Ok response sets FAILED but keeps the existing data and throws nothing.
        when (response) {
            is PagedApiResponse.Ok -> {
                // New items go after s.data, so earlier pages stay in place. For example, 20 shown
                // items plus a 20-item page give 40. LOADING is kept so more pages can follow.
                val data = response.data
                if (data.isEmpty()) {
                    // ends the flow; the completion handler shows the empty state
                    throw SearchResultRxViewModel.UiState.EmptyResult
                } else state.value.let { s ->
                    collector.emit(
                        s.copy(
                            data = s.data + data,
                            loadState = LoadState.LOADING
                        )
                    )
                }
            }
            else -> collector.emit(
                state.value.copy(
                    loadState = LoadState.FAILED
                )
            )
        }
    }
}
