/*
 * Holds point totals and a display string, all three required when decoding.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainPointResource(
    val total_points: Int,
    val usable_points: Int,
    val point_display: String,
)
