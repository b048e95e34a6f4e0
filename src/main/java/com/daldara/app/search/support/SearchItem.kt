package com.daldara.app.search.support

/**
 * Followable marks search items that carry a mutable follow state; PagedItem marks the items that
 * come from the paged results (dropped when the sort changes), not from the finite sections.
 */
sealed class SearchItem {
    interface Followable
    interface PagedItem
}
