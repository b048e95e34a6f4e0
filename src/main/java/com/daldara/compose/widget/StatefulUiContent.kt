/*
 * Holds a composable lambda as a plain value; the default lambda emits nothing.
 */
package com.daldara.compose.widget

import androidx.compose.runtime.Composable

class StatefulUiContent(
    val content: @Composable () -> Unit = {}
)
