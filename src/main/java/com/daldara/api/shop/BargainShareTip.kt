/*
 * Data class with one non-null subtitle string for JSON mapping.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainShareTip(
    val subtitle: String
)
