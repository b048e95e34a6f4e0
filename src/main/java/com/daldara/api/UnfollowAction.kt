/*
 * An Action carrying the same Payload type that FollowAction uses.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnfollowAction(val payload: FollowAction.Payload) : Action()
