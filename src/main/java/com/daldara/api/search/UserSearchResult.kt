/*
 * One user search result with six required non-null fields, which Moshi reads and writes through a
 * generated adapter.
 */
package com.daldara.api.search

import com.daldara.api.Action
import com.daldara.api.FollowButton
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSearchResult(
    val alias: String,
    val avt: String,
    val title: String,
    val subtitle: String,
    val button: FollowButton,
    val action: Action
)
