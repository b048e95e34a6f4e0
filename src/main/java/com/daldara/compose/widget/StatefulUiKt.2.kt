package com.daldara.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldara.compose.theme.AppMaterial3Theme

val initialState = StatefulUiContent(
    content = { Text(text = "Press the button to change state") }
)
/**
 * Compared by reference in StatefulUi, so only this exact instance counts as empty.
 */
val emptyState = StatefulUiContent()
val fallbackState = StatefulUiContent()

/**
 * Shows [content] while [state] is [emptyState]; otherwise shows the state's own content.
 */
@Composable
fun StatefulUi(
    state: StatefulUiContent,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            // Matching uses identity, so fallbackState or any new StatefulUiContent() takes the
            // else branch and draws nothing.
            emptyState -> content()
            else -> state.content()
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppMaterial3Theme {
        Surface {
            Column {
                val state = remember { mutableStateOf(initialState) }
                // Keyed on state so the click lambda is reused across recompositions.
                Button(onClick = remember(state) { { state.value = emptyState } }) {
                    Text(text = "empty")
                }
                Button(onClick = remember(state) { { state.value = initialState } }) {
                    Text(text = "initial")
                }
                StatefulUi(state = state.value) {
                    Text(text = "Fallback State")
                }
            }
        }
    }
}
