/*
 * Info slot for a thumbnail row. It emits a titleSmall name and a labelMedium line. A Row follows
 * with one tag per string, spaced 8.dp apart and aligned to the top. The slot has no outer
 * container, so the caller lays out the two texts and the Row.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal val ThumbnailRowSampleInfo: @Composable () -> Unit = {
    Text(
        text = "Oakleaf Bistro",
        style = MaterialTheme.typography.titleSmall,
    )
    Text(
        text = "淮海路 西餐",
        style = MaterialTheme.typography.labelMedium,
    )
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each string in this list becomes its own OutlinedText tag, so adding an entry adds a
        // tag.
        listOf(
            "1308 位探店达人推荐",
            "18182 人想吃",
        ).forEach {
            // maxLines = 1 with ellipsis cuts a long tag short on one line instead of wrapping it.
            OutlinedText {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
