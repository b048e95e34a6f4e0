/*
 * Emits a fresh UI state marked FAILED, so every other field of the previous state goes back to
 * its default.
 */
package com.daldara.app.search.result

import com.daldara.app.search.epoxy.LoadState
import kotlinx.coroutines.flow.FlowCollector

private class LoadFailureHandler {
    suspend operator fun invoke(collector: FlowCollector<SearchResultRxViewModel.UiState>, e: Throwable) {
        collector.emit(
            SearchResultRxViewModel.UiState(
                loadState = LoadState.FAILED
            )
        )
    }
}
