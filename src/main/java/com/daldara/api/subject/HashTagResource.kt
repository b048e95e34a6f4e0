/*
 * Carries tag, last and alias strings plus an Int index, all required.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashTagResource(
  val tag: String,
  val last: String,
  val alias: String,
  val index: Int
)
