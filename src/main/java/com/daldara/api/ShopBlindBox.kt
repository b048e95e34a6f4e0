/*
 * A Destination carrying a required string data value and a required title.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class ShopBlindBox(
  val data: String,
  val title: String
) : Destination()
