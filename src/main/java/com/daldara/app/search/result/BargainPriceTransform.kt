/*
 * Runs bargain-price handling for the receiver: each action from actions goes to a
 * BargainPriceCollector that emits into this receiver, suspending until actions completes.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal suspend fun FlowCollector<SearchResultRxViewModel.UiState>.collectBargainPrice(
    actions: Flow<SearchResultRxViewModel.SearchAction>,
    state: StateFlow<SearchResultRxViewModel.UiState>
) {
    actions.collect(BargainPriceCollector(this, state))
}
