/*
 * Search section tagged "Shop" in the sealed SearchResultSection family, with five required
 * strings and a Button.
 */
package com.daldara.api.search

import com.daldara.api.Button
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel("Shop")
@JsonClass(generateAdapter = true)
data class ShopSection(
    val cover: String,
    val title: String,
    val subtitle1: String,
    val subtitle2: String,
    val right_text: String,
    val button: Button,
) : SearchResultSection()
