/*
 * Collects the settings for mention input: the edit text, a listener, a decorator and the trigger
 * character. The setters return the same builder so calls can be chained. attach records the edit
 * text and passes this same builder object to a new MentionHelper, which can then read the
 * settings through the getters. Any setting left unset reads as null, except the tag, which starts
 * as '@'.
 */
package com.comm.ui.mentions

import kotlin.reflect.KClass

class MentionBuilder<T> {

    private var editText: MentionEditText? = null
    private var listener: OnMentionInsertListener<T>? = null
    private var mentionTag: Char = '@'
    private var decorator: MentionDecorator? = null

    companion object {
        /**
         * The argument sets T for the returned builder, which starts with no edit text, listener
         * or decorator.
         */
        fun <T> create(type: Class<T>): MentionBuilder<T> {
            return MentionBuilder()
        }

        /**
         * Kotlin callers can pass a KClass; it is turned into its Java class and handled like
         * create.
         */
        fun <T : Any> createFromKClass(type: KClass<T>): MentionBuilder<T> {
            return create(type.java)
        }
    }

    interface MentionDecorator {
        fun decorate(): Any
    }

    fun attach(editText: MentionEditText): MentionHelper<T> {
        // The edit text is stored before the helper is built, so the helper can read it back from
        // this builder.
        this.editText = editText
        return MentionHelper(this)
    }

    fun setDecorator(decorator: MentionDecorator): MentionBuilder<T> {
        this.decorator = decorator
        return this
    }

    fun getDecorator() = decorator
    fun getEditText() = editText
    fun getMentionTag() = mentionTag
    fun getListener() = listener

    fun setListener(onMentionInsertListener: OnMentionInsertListener<T>): MentionBuilder<T> {
        this.listener = onMentionInsertListener
        return this
    }

    fun setMentionTag(mentionTag: Char): MentionBuilder<T> {
        this.mentionTag = mentionTag
        return this
    }

    interface OnMentionInsertListener<T> {
        fun onMentionInsert(position: Int)
    }
}
