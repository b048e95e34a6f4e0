/*
 * Lays out two side-by-side lazy columns from items a caller adds through a TwoColumnWaterfall
 * builder, and links their scrolling. Vertical deltas that reach the row's nested-scroll
 * connection are replayed on the left column with the sign flipped. A snapshot flow logs the right
 * column's viewport start offset through ViewportPrinter. Each column keeps its own remembered
 * LazyListState.
 */
package com.daldara.compose.widget.subject

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.daldara.compose.R
import com.daldara.compose.theme.AppMaterial3Theme
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Composable
public fun SubjectGrid(
    modifier: Modifier = Modifier,
    content: WaterfallItemSink.() -> Unit,
) {
}

@Composable
private fun SubjectGridPreview() {
    AppMaterial3Theme {}
}

@Composable
private fun TwoLazyColumnImpl(
    modifier: Modifier = Modifier,
    content: WaterfallItemSink.() -> Unit,
) {
    // The builder is not remembered, so it is created and refilled from the content lambda on
    // every recomposition.
    val builder = TwoColumnWaterfall()
    builder.content()

    val leftState: LazyListState = rememberLazyListState()
    val rightState: LazyListState = rememberLazyListState()

    LaunchedEffect(leftState) {
    }
    LaunchedEffect(rightState) {
        // snapshotFlow emits again whenever the layout info read here changes, and map passes only
        // the viewport start offset on to ViewportPrinter.
        snapshotFlow { rightState.layoutInfo }
            .map { it.viewportStartOffset }
            .collect(ViewportPrinter())
    }

    val coroutineScope = rememberCoroutineScope()

    // remember keeps one connection across recompositions, and it captures the remembered scope
    // and left state.
    val nestedScrollConnection: NestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                println("available: $available, source: $source")
                // Scroll the left column opposite to the incoming vertical delta
                coroutineScope.launch {
                    // Each pre-scroll event launches its own coroutine, and a UserInput scroll
                    // cancels any lower- or equal-priority scroll already running on leftState.
                    leftState.scroll(MutatePriority.UserInput) {
                        // For example, a delta of y = 30 px becomes scrollBy(-30).
                        scrollBy(available.y * -1)
                    }
                }
                // The default result is Offset.Zero, so nothing is consumed here and the child
                // still gets the full delta.
                return super.onPreScroll(available, source)
            }
        }
    }

    // Because the connection sits on the Row, scroll events from either column pass through it
    // first.
    Row(
        modifier = modifier.nestedScroll(nestedScrollConnection),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Giving both columns weight(1f) splits the row width equally after the 8 dp gap.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = leftState,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            builder.leftColumn.forEach { subject ->
                item { subject() }
            }
        }
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = rightState,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            builder.rightColumn.forEach { subject ->
                item { subject() }
            }
        }
    }
}

/**
 * It is a composable getter of type Unit, so it emits the card into whichever composition reads
 * it.
 */
internal val SampleSubjectCard: Unit
    @Composable
    get() {
        SubjectCard(
            modifier = Modifier.clickable { },
            coverUrl = R.drawable.delicacy_sample_1,
            coverRatio = 1.33f,
            title = "外滩中心对面的凯斯勒音乐餐厅真的非常好吃，强力推荐他们家的牛排"
        ) {}
    }
