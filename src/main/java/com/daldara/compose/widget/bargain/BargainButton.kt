/*
 * Draws a pill-shaped surface filled with a horizontal gradient that is picked from an integer
 * state, and a preview stacks one button for each mapped state.
 */
package com.daldara.compose.widget.bargain

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldara.compose.theme.ThemeColors

private val brushPrimary = Brush.horizontalGradient(listOf(Color(0xFFB4EC51), Color(0xFF429321)))

private val brushSecondary = Brush.horizontalGradient(listOf(Color(0xFFE7E4E2), Color(0xFFCBC5C2)))

private val brushHighlight = Brush.horizontalGradient(listOf(Color(0xFFFFDC7E), Color(0xFFFEC324)))

@Composable
fun BargainButton(
    state: Int = 0,
    onClick: () -> Unit = {}
) {
    // Only -1, 5 and 15 get their own brush; 0 and any other value, such as 7, fall back to the
    // theme gradient.
    val background: Brush = when (state) {
        -1 -> brushHighlight
        0 -> ThemeColors.gradientBrush
        5 -> brushPrimary
        15 -> brushSecondary
        else -> ThemeColors.gradientBrush
    }

    // Clip comes before background so the gradient is cut to the shape, and a 50 percent corner
    // gives fully round ends; the transparent color keeps the Surface's own fill from covering the
    // gradient.
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(background),
        color = Color.Transparent
    ) {

    }
}

@Composable
private fun BargainButtonPreview() {
    // The buttons are spaced 16 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BargainButton(state = -1)
        BargainButton(state = 0)
        BargainButton(state = 5)
        BargainButton(state = 15)
    }

}
