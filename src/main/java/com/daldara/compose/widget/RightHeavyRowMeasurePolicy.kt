/*
 * Measures children right to left, capping each at whatever width the ones measured before it left
 * over, then places them left to right, centred vertically, with any spare width spread evenly
 * between them.
 */
package com.daldara.compose.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object RightHeavyRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        var leftOverWidth = constraints.maxWidth
        // Measure from the rightmost child first so it gets priority on the available width
        val placeables = measurables.reversed().map { anchor ->
            anchor.measure(constraints.copy(minWidth = 0, maxWidth = leftOverWidth)).also {
                leftOverWidth -= it.measuredWidth
            }
        }
        val rowHeight = placeables.maxOf { it.height }
        // Without a fixed width the row wraps its children exactly, so the spacing below comes out
        // zero.
        val measuredWidth = if (constraints.hasFixedWidth) constraints.maxWidth else placeables.sumOf { it.width }
        // Spare width is split across the gaps: a fixed width of 300 with children of 100 and 80
        // gives one gap of 120, and a lone child's divisor is held at 1.
        val itemSpacing = ((measuredWidth - placeables.sumOf { it.width }) / (placeables.size - 1).coerceAtLeast(1))
        return layout(measuredWidth, rowHeight) {
            var x = 0
            // Restore the original left-to-right order for placement
            placeables.reversed().forEach { anchor ->
                anchor.placeRelative(x, (rowHeight - anchor.height) / 2)
                x += anchor.width + itemSpacing
            }
        }
    }
}
