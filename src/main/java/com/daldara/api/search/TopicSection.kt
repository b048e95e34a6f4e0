/*
 * A search result section that Moshi picks for the "Topic" label, holding a list of tag items.
 */
package com.daldara.api.search

import com.daldara.api.Action
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel(label = "Topic")
@JsonClass(generateAdapter = true)
data class TopicSection(
    val data: List<TagItem>
) : SearchResultSection() {

    /**
     * Each tag pairs a title with its Action.
     */
    @JsonClass(generateAdapter = true)
    data class TagItem(
        val title: String,
        val action: Action,
    )
}
