package com.daldara.api.infra

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads a @BooleanAsInt value: any number other than 0 is true. Writes true as 1, false as 0.
 */
class BooleanAsIntAdapter {
    @FromJson
    @BooleanAsInt
    fun fromJson(value: Int): Boolean = value != 0

    @ToJson
    fun toJson(@BooleanAsInt value: Boolean): Int = if (value) 1 else 0
}
