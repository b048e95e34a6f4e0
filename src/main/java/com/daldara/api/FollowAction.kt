/*
 * Action model whose required payload carries a single alias string.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowAction(val payload: Payload) : Action() {
    @JsonClass(generateAdapter = true)
    data class Payload(val alias: String)
}
