/*
 * Builds the lazy-list content that draws a search item as a thumbnail row with 8dp padding. The
 * title and text slots are built from the item, and the button slot is one shared value.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldara.app.search.support.SearchItem
import com.daldara.compose.widget.ThumbnailRow

/**
 * The text slot casts item to ShopSectionItem when it draws, so this item must be of that type.
 */
internal fun ThumbnailRowItemLambda(
    item: SearchItem,
): @Composable LazyItemScope.() -> Unit = {
    ThumbnailRow(
        modifier = Modifier.padding(8.dp),
        title = ThumbnailRowTitleLambda(item),
        text = ThumbnailRowTextLambda(item),
        button = thumbnailRowButton,
    )
}
