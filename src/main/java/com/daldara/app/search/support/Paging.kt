/*
 * Builds a cold flow that calls block again and again, passing the last successful page (null on
 * the first call). Every response is emitted. The loop stops after an Ok page with an empty
 * next_page_url, or after any non-Ok response.
 */
package com.daldara.app.search.support

import android.util.Log
import com.daldara.api.PagedApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> pagingFlow(block: suspend (last: PagedApiResponse.Ok<T>?) -> PagedApiResponse<T>): Flow<PagedApiResponse<T>> {
    // Captured outside the flow builder, so every collection of the returned flow reads and
    // updates the same value.
    var last: PagedApiResponse.Ok<T>? = null
    return flow {
        do {
            val page = block(last)
            emit(page)
            when (page) {
                is PagedApiResponse.Ok -> when {
                    page.next_page_url.isEmpty() -> {
                        Log.d("Paging", "no more page: $page");break
                    }
                    else -> last = page
                }
                // A non-Ok response ends the flow; a later collection requests the same page again.
                else -> {
                    Log.d("Paging", "paging end: $page");break
                }
            }
        } while (true)
    }
}
