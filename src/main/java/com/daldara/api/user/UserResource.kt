/*
 * Profile data: avatar, display name and gender are required, while cover and jopal may be null.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResource(
        val user_avt: String,
        val user_cover: String?,
        val user_name_display: String,
        val user_gender: Int,
        val jopal: Jopal?
)
