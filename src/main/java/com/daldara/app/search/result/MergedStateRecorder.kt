package com.daldara.app.search.result

import kotlinx.coroutines.flow.MutableStateFlow

// Remembers each merged state as the last one
internal class MergedStateRecorder(private val last: MutableStateFlow<SearchResultRxViewModel.UiState>) : suspend (SearchResultRxViewModel.UiState) -> Unit {
  override suspend fun invoke(it: SearchResultRxViewModel.UiState) {
    // Overwrites the previous state; a StateFlow skips an equal value for collectors.
    last.value = it
  }
}
