/*
 * Ignores the value of each response it receives. For each one, it collects the wrapped flow to
 * completion, throwing its items away, and suspends until that flow ends.
 */
package com.daldara.app.search.result

import com.daldara.api.PagedApiResponse
import com.daldara.app.search.support.SearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ResponseCollector(
    private val flow: Flow<PagedApiResponse<SearchItem>>
) : FlowCollector<PagedApiResponse<SearchItem>> {

    override suspend fun emit(value: PagedApiResponse<SearchItem>) {
        flow.collect()
    }
}
