package com.daldara.api.subject

import com.squareup.moshi.JsonClass

/**
 * Every field is required and non-null when parsed by the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class UserMentionResource(
    val index: Int,
    val last: Int,
    val user_name: String,
    val user_alias: String
)
