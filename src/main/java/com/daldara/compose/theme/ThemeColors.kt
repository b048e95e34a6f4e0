package com.daldara.compose.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val scrimColor = Color.Black.copy(alpha = 0.5f)

val accentColor = Color(0xFFF27445)
/**
 * Fades from the first color at the left edge to the second at the right.
 */
val gradientBrush =
  Brush.horizontalGradient(
    colors = listOf(
      Color(0xFFFFAE38),
      Color(0xFFFF761A),
    )
  )

/**
 * The colours above under the name most callers use, with the grey of label text.
 */
object ThemeColors {
  val scrimColor get() = com.daldara.compose.theme.scrimColor
  val accentColor get() = com.daldara.compose.theme.accentColor
  val gradientBrush get() = com.daldara.compose.theme.gradientBrush
  val labelColor = Color(0xFF757575)
}
