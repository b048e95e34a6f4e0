/*
 * Composable singleton that emits nothing, for places that require a content lambda.
 */
package com.daldara.compose.widget

import androidx.compose.runtime.Composable

object StatefulUiBlankContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Unit
    }
}
