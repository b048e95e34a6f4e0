/*
 * Keeps two composable lambdas and, when invoked, emits left and then right into whatever layout
 * calls it.
 */
package com.daldara.compose.widget

import androidx.compose.runtime.Composable

internal class RightHeavyRowPair(
    private val left: @Composable () -> Unit,
    private val right: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        left.invoke()
        right.invoke()
    }
}
