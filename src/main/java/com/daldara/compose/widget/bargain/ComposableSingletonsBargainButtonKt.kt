/*
 * Keeps one composable lambda that draws a white 12sp label with 18dp horizontal and 6dp vertical
 * padding, stored in an object so every caller reuses the same instance.
 */
package com.daldara.compose.widget.bargain

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("ClassName")
internal object ComposableSingletonsBargainButtonKt {
  val buttonLabel: @Composable () -> Unit = {
      Text(
        "种草",
        modifier =
          Modifier.padding(
            horizontal = 18.dp, vertical =
            6.dp
            )
            ,
        color = Color.White,
        fontSize = 12.sp,
      )
  }
}
