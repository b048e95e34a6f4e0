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
