/*
 * Section tagged "SortFilterToolbar" that holds left and right button groups and wraps another
 * SearchResultSection as its content.
 */
package com.daldara.api.search

import com.daldara.api.Button
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@TypeLabel("SortFilterToolbar")
@JsonClass(generateAdapter = true)
data class SortFilterToolbar(
    val left: Array<Button>,
    val right: Array<Button>,
    val content: SearchResultSection,
    val hasMoreFilters: Boolean,
) : SearchResultSection()
