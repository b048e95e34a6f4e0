package com.daldara.api.search

import com.daldara.api.Action
import com.squareup.moshi.JsonClass

/**
 * Sorts the current results; payload names the sort, e.g. "_sort=LATEST".
 */
@JsonClass(generateAdapter = true)
data class ApplySortAction(val payload: String) : Action()
