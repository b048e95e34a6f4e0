/*
 * Absorbs the EmptyResult signal that ends a paging flow, and rethrows every other throwable
 * unchanged.
 */
package com.daldara.app.search.result

class PagingDataEmptyResultHandler {
    suspend operator fun invoke(e: Throwable) {
        when {
            e is SearchResultRxViewModel.UiState.EmptyResult -> {
                // list is empty
            }
            else -> throw e
        }
    }
}
