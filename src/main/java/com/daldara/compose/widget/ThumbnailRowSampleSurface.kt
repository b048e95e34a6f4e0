/*
 * Places the sample thumbnail row inside a Material Surface as its content.
 */
package com.daldara.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val ThumbnailRowSampleSurface: @Composable () -> Unit = {
    Surface(content = ThumbnailRowSample)
}
