/*
 * Pushes the full current text of a search field into SelectTopicViewModel's query on each change,
 * using an empty string when the text is null.
 */
package com.module.publish.core.topic

import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher(
    private val selectTopicViewModel: SelectTopicViewModel
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        selectTopicViewModel.query.value = s?.toString() ?: ""
    }

    override fun afterTextChanged(s: Editable?) {}
}
