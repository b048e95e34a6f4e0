/*
 * Holds an emoji and body text with a mood id that may be null.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiContent(
    val moodId: Int?,
    val emoji: String,
    val body: String
)
