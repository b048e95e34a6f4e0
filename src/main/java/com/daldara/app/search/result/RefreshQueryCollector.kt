/*
 * Replaces each refresh tick with the model's current query value, which may be null, and forwards
 * it downstream.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.FlowCollector

class RefreshQueryCollector(
    private val collector: FlowCollector<String?>,
    private val model: SearchResultRxViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(model.query.value)
    }
}
