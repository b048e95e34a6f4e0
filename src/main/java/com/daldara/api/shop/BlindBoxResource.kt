/*
 * Models the blind-box variant of BargainConfigResource, picked by its type label during
 * polymorphic decoding; its payload pairs a cover string with a Destination.
 */
package com.daldara.api.shop

import com.daldara.api.Destination
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel(label = "blind-box")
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
