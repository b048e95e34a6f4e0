/*
 * Narrows a source flow to UserResultButtonClicked actions by collecting it through a
 * UserResultButtonClickCollector each time collect is called.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserResultButtonClickFlow(private val source: Flow<Any?>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UserResultButtonClickCollector(collector))
    }
}
