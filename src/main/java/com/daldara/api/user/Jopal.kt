/*
 * Holds two optional text fields, either of which may be null.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jopal(
        val jopal_city_display: String?,
        val jopal_about: String?
) {
}
