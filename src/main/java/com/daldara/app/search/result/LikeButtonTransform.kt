package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

private class LikeButtonTransform(
    private val actions: Flow<SearchResultRxViewModel.SearchAction>,
    private val model: SearchResultRxViewModel,
    private val state: StateFlow<SearchResultRxViewModel.UiState>,
) {
    /**
     * The collector casts every action from actions to LikeButtonClicked, so this flow must
     * carry only those.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchResultRxViewModel.UiState>) {
        val likeButtonCollector = LikeButtonCollector(
            model = model,
            collector = collector,
            stateFlow = state
        )
        actions.collect(likeButtonCollector)
    }
}
