package com.daldara.api.search

import com.daldara.api.Button
import com.squareup.moshi.JsonClass
import text.marker.RuntimeLabel

/**
 * Data-class equality compares these arrays by reference, not by contents.
 */
@RuntimeLabel("SortFilterToolbar")
@JsonClass(generateAdapter = true)
data class SortFilterToolbar(
    val left: Array<Button>,
    val right: Array<Button>,
    val content: SearchResultSection,
    val hasMoreFilters: Boolean,
) : SearchResultSection()
