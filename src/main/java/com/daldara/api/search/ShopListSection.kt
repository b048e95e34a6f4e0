/*
 * Search result section subtype carrying one string payload; moshi-sealed matches the ShopList
 * label to this class when decoding SearchResultSection.
 */
package com.daldara.api.search

import dev.zacsweers.moshix.sealed.annotations.TypeLabel

import com.squareup.moshi.JsonClass

@TypeLabel("ShopList")
@JsonClass(generateAdapter = true)
class ShopListSection(val payload: String) : SearchResultSection() {

    companion object {
        fun of(query: String): ShopListSection {
            return ShopListSection("")
        }
    }
}
