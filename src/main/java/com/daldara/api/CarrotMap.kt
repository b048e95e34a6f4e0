/*
 * Destination model with a required title and optional data string.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrotMap(
    val data: String?,
    val title: String
) : Destination()
