package com.daldara.api.shop

import com.daldara.api.Destination
import com.squareup.moshi.JsonClass
import text.marker.RuntimeLabel

/**
 * data is required, so decoding fails when it is missing or null.
 */
@RuntimeLabel(label = "blind-box")
@JsonClass(generateAdapter = true)
data class BlindBoxResource(
    val data: BlindBoxDataResource
) : BargainConfigResource() {

    @JsonClass(generateAdapter = true)
    data class BlindBoxDataResource(
        val cover: String,
        val destination: Destination
    )
}
