/*
 * Builds one search result as a lazy item. It shows a BargainCard with the bargain's title and
 * cover, puts a SearchResultCardRow in its first slot and a SearchResultCardStats in its third,
 * and builds both from the same item.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.SearchItem
import com.daldara.compose.widget.bargain.BargainCard

internal class SearchResultItem(private val data: SearchItem) :
    @Composable
        (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        BargainCard(
            Modifier,
            title = (data as BookmarkableBargain).bargain.title,
            cover = data.bargain.cover,
            first = SearchResultCardRow(data),
            third = SearchResultCardStats(data),
        )
    }
}
