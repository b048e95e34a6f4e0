package com.daldara.api.search

import text.marker.RuntimeLabel

import com.squareup.moshi.JsonClass

@RuntimeLabel("ShopList")
@JsonClass(generateAdapter = true)
class ShopListSection(val payload: String) : SearchResultSection() {

    companion object {
        /**
         * The query is ignored; the result always has an empty payload.
         */
        fun of(query: String): ShopListSection {
            return ShopListSection("")
        }
    }
}
