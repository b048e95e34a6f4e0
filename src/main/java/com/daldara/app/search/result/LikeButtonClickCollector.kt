/*
 * Passes on only LikeButtonClicked actions from an untyped action stream to the wrapped collector,
 * and drops every other value, null included.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.FlowCollector

class LikeButtonClickCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is SearchResultRxViewModel.SearchAction.LikeButtonClicked) {
            collector.emit(value)
        }
    }
}
