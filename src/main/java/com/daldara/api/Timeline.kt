/*
 * Wraps one TimelineContent object found under the JSON key "data".
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timeline(
    val data: TimelineContent
)
