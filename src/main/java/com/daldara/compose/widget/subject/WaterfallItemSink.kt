/*
 * Hands items with a relative height to a waterfall layout.
 */
package com.daldara.compose.widget.subject

import androidx.compose.runtime.Composable

interface WaterfallItemSink {
    fun addItem(heightFactor: Float, content: @Composable () -> Unit)
}
