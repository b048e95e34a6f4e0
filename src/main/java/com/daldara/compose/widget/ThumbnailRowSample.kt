package com.daldara.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample thumbnail row built from the thumbnail, info and distance slots.
internal val ThumbnailRowSample: @Composable () -> Unit = {
    val modifier = Modifier.Companion.padding(8.dp)
    ThumbnailRow(
        modifier,
        ThumbnailRowSampleThumbnail,
        ThumbnailRowSampleInfo,
        ThumbnailRowSampleDistance
    )
}
