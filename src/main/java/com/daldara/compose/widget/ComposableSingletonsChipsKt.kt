/*
 * Shows two Chip calls in a Column spaced 8 dp apart, then wraps that column in a Surface through
 * surfaceContent.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ComposableSingletonsChipsKt {
    val chipsColumnContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Chip(
                label = "Chip",
                selected = false,
            )
            // Both chips share the label "Chip", so only the selected flag differs between them.
            Chip(
                label = "Chip",
                selected = true,
            )
        }
    }
    val surfaceContent: @Composable () -> Unit = {
        Surface(
            content = chipsColumnContent,
        )
    }
}
