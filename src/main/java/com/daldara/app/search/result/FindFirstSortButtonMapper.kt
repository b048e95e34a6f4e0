/*
 * Maps a search item to its toolbar buttons: a SortFilterToolbarItem yields its left buttons
 * followed by its right ones as a new mutable list, anything else an empty list.
 */
package com.daldara.app.search.result

import com.daldara.api.Button
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.SortFilterToolbarItem

internal object FindFirstSortButtonMapper: (SearchItem) -> List<Button> {

    override fun invoke(it: SearchItem): List<Button> {
        if (it !is SortFilterToolbarItem) return emptyList()
        return (it.toolbar.left + it.toolbar.right)
            .toMutableList()
    }
}
