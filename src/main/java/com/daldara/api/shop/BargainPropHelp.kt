/*
 * Holds the title, subtitle and description shown as a bargain prop's help text.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainPropHelp(
    val title: String,
    val subtitle: String,
    val description: String,
)
