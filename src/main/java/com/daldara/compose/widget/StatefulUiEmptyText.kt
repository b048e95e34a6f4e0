/*
 * Singleton composable that shows the text "Empty"; every use shares this one object.
 */
package com.daldara.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object StatefulUiEmptyText : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text("Empty")
    }
}
