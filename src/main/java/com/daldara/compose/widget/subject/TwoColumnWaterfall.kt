/*
 * Splits composable items between two columns by always adding to the shorter one, with ties going
 * left; each column's height is the running sum of the height factors callers pass in.
 */
package com.daldara.compose.widget.subject

import androidx.compose.runtime.Composable

internal class TwoColumnWaterfall : WaterfallItemSink {
    val leftColumn: MutableList<@Composable () -> Unit> = ArrayList()
    val rightColumn: MutableList<@Composable () -> Unit> = ArrayList()
    /**
     * Sum of heightFactor for items placed on the left, in the callers' relative units rather than
     * pixels.
     */
    var leftHeight = 0f
    var rightHeight = 0f

    override fun addItem(heightFactor: Float, content: @Composable () -> Unit) {
        // Each item goes to the column that is not taller.
        if (leftHeight <= rightHeight) {
            leftColumn += content
            leftHeight += heightFactor
        } else {
            rightColumn += content
            rightHeight += heightFactor
        }
    }
}
