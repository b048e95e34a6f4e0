package com.comm.ui.mentions.model

/**
 * One mention in a text: the mentioned user, the name shown after the tag, and where the mention
 * ("@name") starts and ends in the text (end exclusive).
 */
data class MentionItem<T>(val user: T, val text: String, val start: Int, val end: Int)
