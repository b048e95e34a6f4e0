/*
 * Search result subtype read and written as a payload string beside a type field of LuckyLionList,
 * the label that both polymorphic setups register for it.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel(label = "LuckyLionList")
@JsonClass(generateAdapter = true)
class LuckyLionListSection(val payload: String) : SearchResultSection() {
    companion object {
        fun of(query: String): LuckyLionListSection {
            return LuckyLionListSection("")
        }
    }
}
