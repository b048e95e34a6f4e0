/*
 * Session entry with title, cover and path strings and an integer type.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionContent(
        val title: String,
        val cover: String,
        val type: Int,
        val path: String,
)
