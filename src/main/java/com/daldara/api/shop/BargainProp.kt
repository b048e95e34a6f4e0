/*
 * Holds one bargain prop entry read from the API, together with its help text.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainProp(
    val count: Int,
    val title: String,
    val cover: String,
    val subtitle: String,
    val help: BargainPropHelp,
)
