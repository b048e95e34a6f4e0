/*
 * Holds an integer destination value as a Destination subtype read from JSON.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectDetail(val data: Int) : Destination()
