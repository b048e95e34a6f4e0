/*
 * A Destination holding two required strings, data and title.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Index(
        val data: String,
        val title: String
) : Destination()
