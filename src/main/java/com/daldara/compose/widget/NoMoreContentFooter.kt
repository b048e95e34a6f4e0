/*
 * Shows a centered, label-medium end-of-content text; the caller's modifier sets its size and
 * position, so centering only shows when the text is given extra width.
 */
package com.daldara.compose.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun NoMoreContentFooter(modifier: Modifier = Modifier) {
    Text(
        text = "- 全部加载完了 -", modifier = modifier,
        style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center
    )
}
