/*
 * Draws a 16 dp square Surface in accentColor and fills it with
 * RightHeavyRowComposables.contentFour. The operator invoke lets callers write
 * RightHeavyRowAccentDot() like a composable function.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldara.compose.theme.accentColor

internal object RightHeavyRowAccentDot {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.size(16.dp),
            color = accentColor,
            content = RightHeavyRowComposables.contentFour,
        )
    }
}
