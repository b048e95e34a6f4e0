/*
 * A Destination whose single value is a required string under "data".
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetail(val data: String) : Destination()
