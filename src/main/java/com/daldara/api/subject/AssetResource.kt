/*
 * Carries an asset's url, width, height, alias and an optional integer type.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetResource(
    val url: String,
    val width: Int,
    val height: Int,
    val alias: String,
    val type: Int?
)
