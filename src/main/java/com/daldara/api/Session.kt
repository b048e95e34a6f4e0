/*
 * Wraps one SessionContent under the JSON key data for Moshi.
 */
package com.daldara.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(val data: SessionContent)
