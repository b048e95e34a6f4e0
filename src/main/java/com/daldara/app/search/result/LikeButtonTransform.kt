package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

private class LikeButtonTransform(
    private val thisTransform: Flow<SearchResultRxViewModel.SearchAction>,
    private val model: SearchResultRxViewModel,
    private val stateInlined: StateFlow<SearchResultRxViewModel.UiState>,
) {
    /**
     * The collector casts every action from thisTransform to LikeButtonClicked, so this flow must
     * carry only those.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchResultRxViewModel.UiState>) {
        val collector1 = LikeButtonCollector(
            model = model,
            collector = collector,
            stateFlow = stateInlined
        )
        thisTransform.collect(collector1)
    }
}
