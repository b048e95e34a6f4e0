/*
 * Immutable search-result row that Moshi reads and writes as JSON; only cover_label may be null.
 */
package com.daldara.api.search

import com.daldara.api.NavigateAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShopSearchResource(
    val title: String,
    val subtitle: String,
    val right_text: String,
    val labels: List<String>,
    val cover: String,
    val cover_label: String?,
    val action: NavigateAction,
)
