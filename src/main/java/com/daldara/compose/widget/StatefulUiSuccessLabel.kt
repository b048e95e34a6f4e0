/*
 * Row-scoped composable value showing the lowercase text "success", so it can only be invoked
 * within a RowScope.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val StatefulUiSuccessLabel: @Composable RowScope.() -> Unit = {
    Text("success")
}
