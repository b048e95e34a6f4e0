/*
 * Declares UserSettings, one boolean setting marked for a Moshi JsonClass adapter.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSettings(
    val personalized_recommender: Boolean
)
