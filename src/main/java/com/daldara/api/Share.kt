/*
 * A Destination with required ShareContent data and a title, read through ShareJsonAdapter.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class Share(
  val data: ShareContent,
  val title: String
) : Destination()
