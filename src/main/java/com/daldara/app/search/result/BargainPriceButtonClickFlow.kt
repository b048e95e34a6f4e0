/*
 * Narrows an untyped stream to one action type, letting a collector handle bargain-price button
 * clicks alone.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the BargainPriceButtonClicked actions of the upstream flow
internal class BargainPriceButtonClickFlow(private val upstream: Flow<Any?>) :
    Flow<SearchResultRxViewModel.SearchAction.BargainPriceButtonClicked> {
    override suspend fun collect(collector: FlowCollector<SearchResultRxViewModel.SearchAction.BargainPriceButtonClicked>) {
        // Each collect starts its own upstream collection; nulls and other values are dropped
        // silently.
        upstream.collect { value ->
            if (value is SearchResultRxViewModel.SearchAction.BargainPriceButtonClicked) {
                collector.emit(value)
            }
        }
    }
}
