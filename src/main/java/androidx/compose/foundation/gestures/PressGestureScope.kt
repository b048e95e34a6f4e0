/*
 * Declares a density-aware press scope whose suspending calls wait for the press to be released.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

interface PressGestureScope : Density {
    suspend fun tryAwaitRelease(): Boolean

    suspend fun awaitRelease()
}
