/*
 * Holds a timeline entry's title and cover text, both required strings.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineContent(
    val title: String,
    val cover: String
)
