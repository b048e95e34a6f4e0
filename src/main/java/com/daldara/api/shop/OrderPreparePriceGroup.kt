/*
 * Pairs two non-null LegacyPrice values, origin and now, in one group.
 */
package com.daldara.api.shop

import com.daldara.api.value.LegacyPrice
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPreparePriceGroup(
        val origin: LegacyPrice,
        val now: LegacyPrice
)
