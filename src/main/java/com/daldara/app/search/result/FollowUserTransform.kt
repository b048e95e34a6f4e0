/*
 * Offers two ways to run follow-button actions through a FollowUserCollector. One is an extension
 * on the output collector; the other is a private class holding actions and state whose invoke
 * takes the output. Both suspend until actions completes.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal suspend fun FlowCollector<SearchResultRxViewModel.UiState>.collectFollowUser(
    actions: Flow<SearchResultRxViewModel.SearchAction>,
    state: StateFlow<SearchResultRxViewModel.UiState>
) {
    actions.collect(FollowUserCollector(this, state))
}

private class FollowUserTransform(
    private val actions: Flow<SearchResultRxViewModel.SearchAction>,
    private val state: StateFlow<SearchResultRxViewModel.UiState>,
) {
    /**
     * Collects every action from actions into a FollowUserCollector and suspends until that
     * flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchResultRxViewModel.UiState>) {
        // A new collector is built on each invoke, bound to the collector passed in.
        val followUserCollector = FollowUserCollector(collector, state)
        actions.collect(followUserCollector)
    }
}
