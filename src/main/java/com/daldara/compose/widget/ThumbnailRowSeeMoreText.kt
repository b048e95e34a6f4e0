/*
 * Fixed caption text set to 12.sp directly, not through a typography style.
 */
package com.daldara.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val ThumbnailRowSeeMoreText: @Composable () -> Unit = {
    Text(
        text = "查看更多",
        fontSize = 12.sp,
    )
}
