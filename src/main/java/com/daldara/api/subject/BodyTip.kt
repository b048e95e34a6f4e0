/*
 * Holds a title and a value string, both required by BodyTipJsonAdapter.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyTip(
    val title: String,
    val value: String,
)
