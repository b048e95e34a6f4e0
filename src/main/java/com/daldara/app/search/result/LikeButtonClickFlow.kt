/*
 * Narrows a source flow to LikeButtonClicked actions by collecting it through a
 * LikeButtonClickCollector each time collect is called.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikeButtonClickFlow(private val source: Flow<Any?>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(LikeButtonClickCollector(collector))
    }
}
