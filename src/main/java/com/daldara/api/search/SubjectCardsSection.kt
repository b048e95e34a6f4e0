/*
 * Models a search result section that Moshi decodes under the "SubjectCards" label, keeping all
 * its content in one raw string.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel(label = "SubjectCards")
@JsonClass(generateAdapter = true)
open class SubjectCardsSection(
    val payload: String,
) : SearchResultSection() {
    companion object {
        fun of(query: String): SubjectCardsSection {
            return SubjectCardsSection("")
        }
    }
}
