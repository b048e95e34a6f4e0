/*
 * Chooses what to draw from a StatefulUiContent value. StatefulUi centers its output in a Box.
 * When the state equals emptyState it shows the caller's fallback content; otherwise it shows the
 * content the state carries. The preview keeps the current state in a mutable state, and its two
 * buttons switch it between emptyState and initialState, so each click recomposes StatefulUi with
 * the other branch.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldara.compose.theme.AppMaterial3Theme

/**
 * Holds the cached composable lambda instances used by the stateful UI widgets.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$StatefulUiKt` {
    /**
     * Each field wraps a lambda under a fixed key in a composable lambda instance. The unchecked
     * cast gives it the shape the runtime calls: a Composer and an Int of change flags, with the
     * Function3 fields taking a RowScope receiver first.
     */
    val blankContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985534316,
        false,
        StatefulUiBlankContent
    ) as Function2<Composer, Int, Unit>

    val emptyText: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985534291,
        false,
        StatefulUiEmptyText
    ) as Function2<Composer, Int, Unit>

    val emptyLabel: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-985533141, false, StatefulUiEmptyLabel) as Function3<RowScope, Composer, Int, Unit>

    val successLabel: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-985533044, false, StatefulUiSuccessLabel) as Function3<RowScope, Composer, Int, Unit>

    val loadedContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985533344,
        false,
        StatefulUiLoadedContent
    ) as Function2<Composer, Int, Unit>
}

val initialState = StatefulUiContent(
    content = { Text(text = "Press the button to change state") }
)
/**
 * emptyState and fallbackState are built the same way. The when in StatefulUi compares with
 * equals, so whether fallbackState also takes the fallback branch depends on how StatefulUiContent
 * defines equality.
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
                // remember keeps one state holder across recompositions, and keying the click
                // lambdas on that holder reuses them until it changes.
                val state = remember { mutableStateOf(initialState) }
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
