/*
 * Singleton composable that renders the fixed text "Loaded Content" each time it is invoked.
 */
package com.daldara.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object StatefulUiLoadedContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text("Loaded Content")
    }
}
