/*
 * Holds a required Session and an optional Timeline, read through ShareContentJsonAdapter.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class ShareContent(
  val session: Session,
  val timeline: Timeline?
)
