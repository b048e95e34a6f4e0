/*
 * Pairs one EmojiContent input hint with an array of EmojiContent hints.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmojiHint(
  val inputHint: EmojiContent,
  val hints: Array<EmojiContent>
)
