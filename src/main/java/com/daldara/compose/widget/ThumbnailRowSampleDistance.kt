package com.daldara.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed distance text for the trailing slot in ThumbnailRowSample.
 */
internal val ThumbnailRowSampleDistance: @Composable () -> Unit = {
    Text("8.10 km")
}
