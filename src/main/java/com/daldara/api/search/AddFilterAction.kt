package com.daldara.api.search

import com.daldara.api.Action
import com.squareup.moshi.JsonClass

/**
 * Adds a filter to the current results; payload names the filter.
 */
@JsonClass(generateAdapter = true)
data class AddFilterAction(val payload: String) : Action()
