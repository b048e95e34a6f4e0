/*
 * Debounces edits to a TextView: each text change cancels the pending coroutine and launches a new
 * one on the main dispatcher that waits timeSpan milliseconds. It then passes the view's current
 * text to the subclass hook, so only the last change in a burst of edits spaced closer than
 * timeSpan reaches onDebouncedTextChanged.
 */
package com.comm.core.ui.base.callback

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** To debounce text changed events. */
abstract class AbstractDebounceTextWatcher(
    private val target: TextView,
    private val timeSpan: Long = 500,
    private val scope: CoroutineScope = GlobalScope
) : TextWatcher {

    var job: Job? = null

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Cancelling first keeps at most one pending job. For example, typing at 0 and 300 ms with
        // a 500 ms span fires once, at 800 ms.
        job?.cancel()
        job = scope.launch(Dispatchers.Main) {
            // this is where we run our code after a delay
            delay(timeSpan)
            onDebouncedTextChanged(target.text, start, before, count)
            Log.d("DebounceTextWatcher", "onTextChanged: ${target.text}")
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    abstract fun onDebouncedTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    )
}
