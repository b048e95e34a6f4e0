/*
 * Feeds each action from actions into a BookmarkCollector that emits updated UI state into the
 * receiver, suspending until actions completes; model supplies the log tag.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal suspend fun FlowCollector<SearchResultRxViewModel.UiState>.collectBookmark(
    actions: Flow<SearchResultRxViewModel.SearchAction>,
    model: SearchResultRxViewModel,
    state: StateFlow<SearchResultRxViewModel.UiState>
) {
    actions.collect(BookmarkCollector(this, model, state))
}
