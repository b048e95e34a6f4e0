/*
 * Holds two optional strings, which OptionShareDisplayJsonAdapter converts to and from JSON.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionShareDisplay(val app: String?, val h5: String?)
