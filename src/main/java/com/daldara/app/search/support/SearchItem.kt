package com.daldara.app.search.support

/**
 * Followable marks search items that carry a mutable follow state.
 */
sealed class SearchItem {
    interface Followable
}
