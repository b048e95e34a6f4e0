/*
 * A destination holding data and title strings, serialized by Moshi.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlindBox(
    val data: String,
    val title: String
) : Destination() {

}
