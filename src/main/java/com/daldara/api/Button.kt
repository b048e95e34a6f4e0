/*
 * Data model for a labelled button whose action may be absent.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(val text: String, val action: Action?)
