/*
 * Row-scoped composable value that shows the lowercase text "empty", so callers need a RowScope.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val StatefulUiEmptyLabel: @Composable RowScope.() -> Unit = {
    Text("empty")
}
