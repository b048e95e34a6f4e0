package com.daldara.api.search

import com.squareup.moshi.JsonClass
import text.marker.RuntimeLabel

/**
 * The bargain list a sort button of the shop tab puts in place of the shop results.
 */
@RuntimeLabel("BargainList")
@JsonClass(generateAdapter = true)
class BargainListSection(val payload: String) : SearchResultSection()
