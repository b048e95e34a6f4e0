/*
 * Renders one fixed string through Text; calling the object invokes it like a composable function.
 */
package com.daldara.compose.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object RightHeavyRowNameText {
    @Composable
    operator fun invoke() {
        Text("\ud83c\udf88\ud83c\udf88 Robin \ud83c\udf88\ud83c\udf88")
    }
}
