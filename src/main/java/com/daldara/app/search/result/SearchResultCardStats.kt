/*
 * Fills the bottom row of a search result card with the bargain's view count and bargain count,
 * passed to BargainCardBottomRow as strings.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.SearchItem
import com.daldara.compose.widget.bargain.BargainCardBottomRow

internal class SearchResultCardStats(private val data: SearchItem) :
    @Composable
        (RowScope.() -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        rowScope.BargainCardBottomRow(
            view = (data as BookmarkableBargain).bargain.view_count.toString(),
            bargain = data.bargain.bargain_count.toString(),
        )
    }
}
