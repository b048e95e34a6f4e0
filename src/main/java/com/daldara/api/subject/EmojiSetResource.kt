/*
 * Holds a required title together with an array of emoji strings.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiSetResource(
    val title: String,
    val emojis: Array<String>
)
