/*
 * Describes a video by url, integer width and height, alias and cover.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAssetResource(
    val url: String,
    val width: Int,
    val height: Int,
    val alias: String,
    val cover: String
)
