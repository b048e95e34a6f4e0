/*
 * Holds a user's avatar string, alias and display name, all non-null.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResource(
    val user_avt: String,
    val user_alias: String,
    val user_name_display: String
)
