/*
 * Narrows an untyped stream so a collector sees only bookmark clicks, already typed as that
 * action.
 */
package com.daldara.app.search.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the BookmarkClicked actions of the upstream flow
internal class BookmarkClickFlow(private val upstream: Flow<Any?>) : Flow<SearchResultRxViewModel.SearchAction.BookmarkClicked> {
  override suspend fun collect(collector: FlowCollector<SearchResultRxViewModel.SearchAction.BookmarkClicked>) {
    upstream.collect { value ->
      if (value is SearchResultRxViewModel.SearchAction.BookmarkClicked) {
        // Emits in upstream order and suspends upstream until the downstream collector has handled
        // the click.
        collector.emit(value)
      }
    }
  }
}
