package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * Adapter is generated; data is a required Long.
 */
@JsonClass(generateAdapter=true)
data class ShopDetail(
  val data: Long
) : Destination()
