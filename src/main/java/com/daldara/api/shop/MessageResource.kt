/*
 * Holds two optional strings, read and written by MessageResourceJsonAdapter through Moshi.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResource(val content: String?, val attention: String?)
