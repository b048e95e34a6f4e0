/*
 * Describes a bargain listing as a Product subtype, with status, counts, cover image and nested
 * prices.
 */
package com.daldara.api.subject

import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import com.daldara.api.value.LegacyPrice
import com.squareup.moshi.JsonClass

/**
 * The label lets a sealed Product adapter choose this subtype when decoding.
 */
@TypeLabel(label = "bargain")
@JsonClass(generateAdapter = true)
data class Bargain(
    val id: Int,
    val title: String,
    val bargain_status: Int,
    val bargain_status_label: String,
    val price: Prices,
    val view_count: Int,
    val bargain_count: Int,
    val cover: String
) : Product() {

    /**
     * Groups original and current prices; delta may be null.
     */
    @JsonClass(generateAdapter = true)
    class Prices(
        val origin: LegacyPrice,
        val now: LegacyPrice,
        val delta: LegacyPrice?
    )
}
