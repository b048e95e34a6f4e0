/*
 * Action that swaps in a new search result section, held in its content field.
 */
package com.daldara.api.search

import com.daldara.api.Action
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceContentAction(val content: SearchResultSection) : Action()
