/*
 * Immutable holder pairing a left and right string with an Action.
 */
package com.daldara.api.search

import com.daldara.api.Action

class SearchSuggestionResource(
    val left: String,
    val right: String,
    val action: Action
)
