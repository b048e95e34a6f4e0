/*
 * Shows the placeholder for a search tab with no results, as a lazy list item. A box sized against
 * the list's viewport centers a column that stacks a tab-specific illustration above a short text
 * line, spaced 16dp apart. The tab given to the constructor only chooses the drawable, and the
 * text is the same for every tab.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.module.index.R

internal class SearchResultEmptyState(private val tab: SearchTab) :
    @Composable
        (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        Box(
            modifier = with(lazyItemScope) { Modifier.fillParentMaxSize(.7f) },
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(
                        when (tab) {
                            SearchTab.ALL -> R.drawable.ic_empty_normal_vec
                            SearchTab.SHOP -> R.drawable.ic_empty_shop_vec
                            SearchTab.USER -> R.drawable.ic_empty_user_vec
                        }
                    ),
                    contentDescription = null,
                )
                Text(
                    text = "\u6682\u65E0\u76F8\u5173\u5185\u5BB9\u54E6~",
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
