/*
 * Draws a pill-shaped selectable label whose background, border and text color follow the selected
 * flag. The caller owns selection: a click only calls onSelect, so the chip changes look only when
 * the caller passes a new selected value.
 */
package com.daldara.compose.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldara.compose.theme.AppMaterial3Theme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Chip(label: String, selected: Boolean, onSelect: () -> Unit = {}) {

    // On each change of selected, this animates the background between a 20% alpha primary and
    // transparent instead of switching at once.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = .2f) else Color.Transparent
    )

    // A selected chip has the tint and no border, while an unselected one has a transparent
    // background and a 10% alpha black outline.
    Surface(
        shape = CircleShape,
        border = if (selected) null else BorderStroke(1.dp, Color.Black.copy(alpha = .1f)),
        color = backgroundColor,
        onClick = { onSelect() }
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelMedium,
            color =
            if (selected) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ChipPreview() {
    AppMaterial3Theme {
        // The third positional argument is onSelect.
        Chip(label = "Tag", selected = true, {})
    }
}
