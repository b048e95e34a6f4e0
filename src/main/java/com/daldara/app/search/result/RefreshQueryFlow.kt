/*
 * Maps a Unit refresh-signal flow to a flow of query strings. The query is read at each signal
 * through RefreshQueryCollector, not when the flow is built.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshQueryFlow(
    private val source: Flow<Unit>,
    private val model: SearchResultRxViewModel
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(RefreshQueryCollector(collector, model))
    }
}
