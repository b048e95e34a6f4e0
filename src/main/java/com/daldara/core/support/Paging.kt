/*
 * Accumulates paged results into one growing list, driven by commands on a rendezvous channel; a
 * send only completes while pagesFlow is being collected. Each command calls doLoad with the last
 * successful page, or with null for the first page, and Reload clears the list beforehand. Only an
 * Ok response changes state: it appends its data, emits a snapshot and updates hasNext.
 */
package com.daldara.core.support

import com.daldara.api.PagedApiResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class Paging<T>(private val doLoad: suspend (PagedApiResponse.Ok<T>?) -> PagedApiResponse<T>?) {
    val commands: Channel<LoadCommand> = Channel()

    private val items = mutableListOf<T>()
    private var lastResponse: PagedApiResponse<T>? = null

    private val hasNextState = MutableStateFlow(true)
    val hasNext: StateFlow<Boolean> = hasNextState.asStateFlow()

    val pagesFlow: Flow<List<T>> = flow {
        for (command in commands) {
            if (command == LoadCommand.Reload) {
                lastResponse = null
                items.clear()
            }

            val last = lastResponse

            // Load only when there is no previous page or the previous page reports more data
            val response = if ((last == null || last is PagedApiResponse.Ok) && ((last as? PagedApiResponse.Ok<T>)?.hasNext != false)) {
                doLoad(last as PagedApiResponse.Ok<T>?)
            } else {
                null
            }

            if (response is PagedApiResponse.Ok) {
                lastResponse = response
                items.addAll(response.data)
                // A copy of the growing list is emitted each time, before hasNext is updated.
                emit(items.toList())
                hasNextState.value = response.hasNext
            }
        }
    }
}
