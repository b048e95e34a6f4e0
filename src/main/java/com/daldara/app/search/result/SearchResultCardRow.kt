/*
 * Renders the top row of a search result card inside a RowScope. It passes ShopInfo a
 * SearchResultPriceLine as avatar, the bargain name as toAvatar and a region-or-distance label as
 * toButton, then places a BargainButton after it in the same row.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.SearchItem
import com.daldara.compose.widget.bargain.BargainButton
import com.daldara.compose.widget.bargain.ShopInfo

/**
 * Built once per item, then called as a RowScope lambda.
 */
internal class SearchResultCardRow(private val data: SearchItem) :
    @Composable
        (RowScope.() -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        rowScope.ShopInfo(
            avatar = SearchResultPriceLine(data),
            toAvatar = (data as BookmarkableBargain).bargain.name,
            // Falls back to the distance when no region is set
            toButton = data.bargain.region
                ?: data.bargain.distance?.let { " | $it" }.orEmpty(),
        )
        BargainButton()
    }
}
