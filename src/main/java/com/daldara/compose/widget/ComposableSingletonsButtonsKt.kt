/*
 * Stores composable lambdas as object properties so each one is built once and reused.
 * surfaceContent puts columnContent inside a Surface. columnContent pads a
 * PrimaryFilledTonalButton by 8 dp and gives it textContent.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsButtonsKt {
    // Placeholder content that draws nothing
    val emptyContent: @Composable () -> Unit = {}
    val textContent: @Composable () -> Unit = {
        Text("Text")
    }
    val columnContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            // The button reads textContent when it composes, not when the object is set up, so
            // property order does not matter here.
            PrimaryFilledTonalButton(
                content = textContent,
            )
        }
    }
    val surfaceContent: @Composable () -> Unit = {
        Surface(
            content = columnContent,
        )
    }
}
