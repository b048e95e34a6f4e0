/*
 * Emits a titleSmall shop name and two labelMedium lines with no layout of its own, so the
 * caller's container decides how they stack.
 */
package com.daldara.compose.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ThumbnailRowReviewCountInfo: @Composable () -> Unit = {
    Text(
        text = "Oakleaf Bistro",
        style = MaterialTheme.typography.titleSmall,
    )
    Text(
        text = "淮海路 西餐",
        style = MaterialTheme.typography.labelMedium,
    )
    Text(
        text = "83 篇博主测评",
        style = MaterialTheme.typography.labelMedium,
    )
}
