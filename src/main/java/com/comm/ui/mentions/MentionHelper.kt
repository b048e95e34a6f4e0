package com.comm.ui.mentions

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import com.comm.ui.mentions.model.MentionItem

/**
 * Keeps the mentions of the builder's edit text. Typing the mention tag, or showMentionList, asks
 * the builder's listener for a user (with the index to insert at); insertMention then puts
 * "<tag><name> " there, styled by the builder's decorator. A mention whose text is edited stops
 * being one.
 */
class MentionHelper<T>(private val builder: MentionBuilder<T>) {

    /** Marks the extent of one inserted mention and carries its user. */
    private class MentionSpan<T>(val user: T, val text: String)

    init {
        builder.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A single typed tag character asks for a user to mention at its position.
                if (s != null && count == 1 && before == 0 && s[start] == builder.getMentionTag()) {
                    builder.getListener()?.onMentionInsert(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /** Asks the listener for a user to mention at the cursor. */
    fun showMentionList() {
        val editText = builder.getEditText() ?: return
        builder.getListener()?.onMentionInsert(editText.selectionStart.coerceAtLeast(0))
    }

    /**
     * Puts the mention of user, shown as text, at index; a tag character the user typed at index
     * is replaced by it.
     */
    fun insertMention(user: T, text: String, index: Int) {
        val editable = builder.getEditText()?.text ?: return
        val start = index.coerceIn(0, editable.length)
        val end = if (start < editable.length && editable[start] == builder.getMentionTag()) start + 1 else start
        val mention = "${builder.getMentionTag()}$text"
        editable.replace(start, end, "$mention ")
        editable.setSpan(MentionSpan(user, text), start, start + mention.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.getDecorator()?.let {
            editable.setSpan(it.decorate(), start, start + mention.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.getEditText()?.setSelection((start + mention.length + 1).coerceAtMost(editable.length))
    }

    /** The mentions still whole in the text, in text order. */
    fun mentions(): List<MentionItem<T>> {
        val editable = builder.getEditText()?.text ?: return emptyList()
        return editable.getSpans(0, editable.length, MentionSpan::class.java)
            .map { span ->
                @Suppress("UNCHECKED_CAST")
                val mention = span as MentionSpan<T>
                MentionItem(mention.user, mention.text, editable.getSpanStart(span), editable.getSpanEnd(span))
            }
            .filter { editable.substring(it.start, it.end) == "${builder.getMentionTag()}${it.text}" }
            .sortedBy { it.start }
    }
}
