/*
 * Publishing configuration of hints, tips, mood limits and an optional nearby shop. Only
 * nearbyShop may be null.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishConfigResource(

    val hint: String,

    val titleHint: String,

    val bodyHint: String,

    val bodyTips: Array<BodyTip>,

    val moodHints: Array<EmojiHint>,

    val maxMoodSize: Int,

    val maxMoodTextSize: Int,

    val nearbyShop: NearbyShop?
)
