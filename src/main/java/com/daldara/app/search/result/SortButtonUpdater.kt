/*
 * Copies the sort button selected in a UI state into a shared mutable flow, which, as a StateFlow,
 * skips equal repeated values, and logs it.
 */
package com.daldara.app.search.result

import android.util.Log
import com.daldara.api.Button
import kotlinx.coroutines.flow.MutableStateFlow

private class SortButtonUpdater(
    private val sortButton: MutableStateFlow<Button?>,
    private val model: SearchResultRxViewModel
) {
    suspend operator fun invoke(state: SearchResultRxViewModel.UiState) {
        sortButton.value = state.selectedSortButton
        Log.d(model.TAG, "sortButton updated to ${state.selectedSortButton}")
    }
}
