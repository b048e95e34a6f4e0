package com.daldara.api.search

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The bargain list a sort button of the shop tab puts in place of the shop results.
 */
@TypeLabel("BargainList")
@JsonClass(generateAdapter = true)
class BargainListSection(val payload: String) : SearchResultSection()
