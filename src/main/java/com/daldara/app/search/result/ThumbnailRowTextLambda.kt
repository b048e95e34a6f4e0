package com.daldara.app.search.result

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.ShopSectionItem

// Title and both subtitles of a shop section in its thumbnail row.
internal fun ThumbnailRowTextLambda(
    item: SearchItem,
): @Composable () -> Unit = {
    Text(
        text = (item as ShopSectionItem).section.title,
        style = MaterialTheme.typography.titleSmall
    )
    Text(
        text = item.section.subtitle1,
        style = MaterialTheme.typography.labelMedium
    )
    Text(
        text = item.section.subtitle2,
        style = MaterialTheme.typography.labelMedium
    )
}
