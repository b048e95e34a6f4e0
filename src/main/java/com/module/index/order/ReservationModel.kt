/*
 * Holds a reservation's id, value and text, all required non-null strings.
 */
package com.module.index.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationModel(
    val id: String,
    val value: String,
    val text: String,
)
