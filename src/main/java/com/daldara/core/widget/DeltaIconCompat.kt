/*
 * Renders each "&deltaIcon" marker in a TextView's text as the delta drawable, using a recursive
 * substring search to find every marker.
 */
package com.daldara.core.widget

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.widget.TextView
import com.comm.core.R

private fun String.forEachOccurrence(
    pattern: String,
    startIndex: Int = 0,
    action: ((from: Int, to: Int) -> Unit)? = null
) {
    // Searching resumes after the end of each match, so matches never overlap; for "a&deltaIconb"
    // the action gets (1, 11).
    val offset = indexOf(pattern, startIndex)
    if (offset == -1) return
    action?.invoke(offset, offset + pattern.length)

    forEachOccurrence(pattern, offset + pattern.length, action)
}

fun TextView.setTextWithDeltaIconDrawable(text: String?) {
    // Null text clears the view.
    if (text == null) {
        this.text = ""
        return
    }
    SpannableStringBuilder().also { builder ->
        builder.append(text)
        text.forEachOccurrence("&deltaIcon") { from, to ->
            builder.setSpan(ImageSpan(context, R.drawable.ic_bargain_delta), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }.also { span ->
        this.text = SpannedString(span)
    }
}
