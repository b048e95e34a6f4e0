/*
 * Extends a LazyListState so that onLoadMore runs once the last visible item is near the end of
 * the list, and returns the same state so it can be passed straight to a LazyColumn. A derived
 * flag compares the last visible position with the total count minus buffer. A launched effect
 * watches that flag together with the item count and calls back when it is set.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldara.compose.theme.AppMaterial3Theme
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun Preview() {
    AppMaterial3Theme {
        Surface {
            var infiniteScrollReceived by remember { mutableStateOf(0) }
            val listState = rememberLazyListState()
            Column(modifier = Modifier.height(280.dp)) {
                Text(text = "received event: $infiniteScrollReceived")
                LazyColumn(
                    state = listState.infiniteScroll {
                        // Counts each load-more event, and the Text above shows the total.
                        infiniteScrollReceived += 1
                    },
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Fifty items overflow the 280dp column, so scrolling can reach the end and
                    // set the flag.
                    repeat(50) {
                        item { Text(text = "Line $it") }
                    }
                }
            }
        }
    }
}

/**
 * 无限滚动
 * @return LazyListState
 */
@Composable
fun LazyListState.infiniteScroll(
    buffer: Int = 2,
    onLoadMore: () -> Unit
): LazyListState {
    val loadMore = remember {
        derivedStateOf {
            val layoutInfo = layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            // Adding 1 turns the index into a position. With 50 items and buffer 2, index 48 gives
            // 49 > 48, which is true, while index 47 gives 48 > 48, which is false. With no items
            // the check is 1 > -2, so an empty list asks for a load.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1

            lastVisibleItemIndex > (totalItemsNumber - buffer)
        }
    }

    // loadMore is the same object across recompositions, so the collector starts once; its first
    // pair calls onLoadMore only when the flag is true.
    LaunchedEffect(loadMore) {
        // Fires on every distinct change of the load-more flag or item count
        snapshotFlow { loadMore.value to layoutInfo.totalItemsCount }
            .distinctUntilChanged()
            .collect { (shouldLoad, _) -> if (shouldLoad) onLoadMore() }
    }
    // Returning the receiver lets the call be written in place of the state argument.
    return this
}
