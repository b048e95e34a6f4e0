package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * Opens the points page; a blank title falls back to the navigator's default.
 */
@JsonClass(generateAdapter = true)
data class ReturnPoint(
    val data: String,
    val title: String
) : Destination()
