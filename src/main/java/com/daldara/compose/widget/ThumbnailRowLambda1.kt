/*
 * Empty composable lambda, usable as a slot that draws nothing.
 */
package com.daldara.compose.widget

import androidx.compose.runtime.Composable

internal val ThumbnailRowLambda1: @Composable () -> Unit = {
}
