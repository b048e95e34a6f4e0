package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal suspend fun FlowCollector<SearchResultRxViewModel.UiState>.collectFollowUser(
    actions: Flow<SearchResultRxViewModel.SearchAction>,
    state: StateFlow<SearchResultRxViewModel.UiState>
) {
    // Suspends until the action flow ends, handling follow clicks one at a time.
    actions.collect(FollowUserCollector(this, state))
}
