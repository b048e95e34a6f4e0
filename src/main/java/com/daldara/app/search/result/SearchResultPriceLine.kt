/*
 * Shows a bargain's current price beside its original price, which is struck through, by passing
 * both display strings to PriceLine. SearchResultCardRow uses it as the avatar content.
 */
package com.daldara.app.search.result

import androidx.compose.runtime.Composable
import com.daldara.app.search.support.BookmarkableBargain
import com.daldara.app.search.support.SearchItem
import com.daldara.compose.widget.bargain.PriceLine

internal class SearchResultPriceLine(private val data: SearchItem) :
    @Composable
        (() -> Unit) {
    @Composable
    override fun invoke() {
        // Throws if the item is not a BookmarkableBargain.
        val bargain = (data as BookmarkableBargain).bargain
        PriceLine(
            text = bargain.price.now.display,
            strikethroughText = bargain.price.origin.display,
        )
    }
}
