/*
 * Composable slot that draws the bundled sample drawable through ShopThumbnail.
 */
package com.daldara.compose.widget

import androidx.compose.runtime.Composable
import com.daldara.compose.R

internal val ThumbnailRowLambda2: @Composable () -> Unit = {
    ShopThumbnail(R.drawable.delicacy_sample_1)
}
