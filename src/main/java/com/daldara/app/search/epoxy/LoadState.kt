/*
 * Paging-footer states that LoadingView maps to its progress and message visibility.
 */
package com.daldara.app.search.epoxy

enum class LoadState {
    LOADING,
    NO_MORE_CONTENT,
    FAILED,
    IDLE,
    EMPTY,
}
