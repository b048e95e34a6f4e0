/*
 * Follow button model that pairs label text, a follow state and an optional action.
 */
package com.daldara.api

import com.daldara.api.user.FollowService
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowButton(
    val text: String,
    val state: FollowService.State,
    val action: Action?
)
