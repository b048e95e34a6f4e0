/*
 * Wraps Compose's Layout with a measure policy that lets the rightmost child claim width first,
 * and previews it with two text children.
 */
package com.daldara.compose.widget

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun RightHeavyRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) = Layout(content = content, modifier = modifier, measurePolicy = RightHeavyRowMeasurePolicy)

@Composable
private fun RightHeavyRowPreview() {
    Surface {
        // "Right" is measured before "Left", so it keeps its width when space runs short.
        RightHeavyRow {
            Text("Left")
            Text("Right")
        }
    }
}
