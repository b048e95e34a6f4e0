/*
 * Builds the lazy-list content for a sort toolbar item. It lays out the item's left and right
 * button arrays at opposite ends of a full-width row and draws each array as a group of chips.
 * Each group keeps its own chosen button in remembered state, starting with the first button. Each
 * tap updates that state and passes the button to the view model's setSortButton.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldara.api.Button
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.SortFilterToolbarItem
import com.daldara.compose.widget.Chip

/**
 * The first line of the content casts item to SortFilterToolbarItem, so it throws unless the
 * caller routes only that item type here.
 */
internal fun ButtonRowItemLambda(
    item: SearchItem,
    viewModel: SearchResultRxViewModel,
): @Composable LazyItemScope.() -> Unit = {
    val toolbarItem = item as SortFilterToolbarItem
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // A group of chips in which the chosen one is remembered and reported to the view model.
        val ButtonRow: @Composable (kotlin.Array<Button>) -> Unit = { bts ->
            val current = remember { mutableStateOf(bts.firstOrNull()) }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // An empty array draws no chips and leaves the group's selection null.
                for (bt in bts) {
                    Chip(
                        label = bt.text,
                        selected = current.value == bt,
                        onSelect = {
                            current.value = bt
                            viewModel.setSortButton(bt)
                        }
                    )
                }
            }
        }
        // The two calls sit at different positions in the composition, so each group remembers its
        // own selection. Choosing a chip on one side does not clear the other side.
        ButtonRow(toolbarItem.toolbar.left)
        ButtonRow(toolbarItem.toolbar.right)
    }
}
