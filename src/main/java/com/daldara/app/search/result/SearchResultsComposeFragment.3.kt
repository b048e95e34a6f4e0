package com.daldara.app.search.result

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.GridCells
import androidx.compose.foundation.lazy.GridItemSpan
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.ShopSearchItem
import com.daldara.app.search.support.ShopSectionItem
import com.daldara.compose.theme.AppMaterial3Theme
import com.daldara.compose.widget.OutlinedText
import com.daldara.compose.widget.ShopThumbnail
import com.daldara.compose.widget.ThumbnailRow

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchResultScreen(tab: SearchTab, viewModel: SearchResultRxViewModel) {
    AppMaterial3Theme {
        // A new uiState value triggers recomposition, which rebuilds the grid from the current
        // items.
        val uiState by viewModel.uiState.collectAsState()
        SwipeRefresh(
            state = rememberSwipeRefreshState(false), onRefresh = {
                viewModel.requestRefresh()
            }) {
            LazyVerticalGrid(cells = GridCells.Fixed(2)) {
                // Each item becomes one grid cell. A section takes one column, so consecutive
                // sections sit two per row. Items that are neither type produce no cell.
                uiState.items.forEach { data ->
                    when (data) {
                        is ShopSectionItem -> item { ShopSectionItemContent(data) }
                        // shop rows take the full width of the two-column grid
                        is ShopSearchItem -> item(span = { GridItemSpan(2) }) { ShopSearchItemContent(data) }
                    }
                }
            }
        }
    }
}

@Composable
private fun ShopSearchItemContent(data: SearchItem) {
    // The cast throws ClassCastException for any other SearchItem. It holds because the grid calls
    // this only from the ShopSearchItem branch.
    val shop = (data as ShopSearchItem).shop
    ThumbnailRow(modifier = Modifier.padding(8.dp),
        thumbnail = { ShopThumbnail(shop.cover) },
        content = {
            Text(text = shop.title, style = MaterialTheme.typography.titleSmall)
            Text(text = shop.subtitle, style = MaterialTheme.typography.labelMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Text without an explicit style reads LocalTextStyle, so every label below
                // renders as labelSmall.
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelSmall) {
                    shop.labels.forEach {
                        OutlinedText {
                            // Each label stays on one line and is cut with an ellipsis, so a long
                            // label cannot grow the row's height.
                            Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        }
                    }
                }
            }
        },
        right = { Text(text = shop.right_text) }
    )
}

@Composable
private fun ShopSectionItemContent(data: SearchItem) {
    // Same rule as above: only the ShopSectionItem branch calls this.
    val section = (data as ShopSectionItem).section
    ShopThumbnail(section.cover)
}
