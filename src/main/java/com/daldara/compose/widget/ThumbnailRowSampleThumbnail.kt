package com.daldara.compose.widget

import androidx.compose.runtime.Composable
import com.daldara.compose.R

/**
 * Thumbnail slot for the sample row in ThumbnailRowSample, using the bundled sample drawable.
 */
internal val ThumbnailRowSampleThumbnail: @Composable () -> Unit = {
    ShopThumbnail(R.drawable.delicacy_sample_1)
}
