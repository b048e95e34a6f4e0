/*
 * Draws a Surface in accentColor, fixed at 172 dp wide and 16 dp tall, and fills it with
 * RightHeavyRowComposables.contentOne. Its invoke operator makes the object callable as
 * RightHeavyRowAccentSurface().
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldara.compose.theme.accentColor

internal object RightHeavyRowAccentSurface {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .width(172.dp)
                .height(16.dp),
            color = accentColor,
            content = RightHeavyRowComposables.contentOne,
        )
    }
}
