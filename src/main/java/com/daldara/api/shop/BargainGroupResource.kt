/*
 * Bargain group data for Moshi: the five leading fields may be null, but bargain_props and share
 * are required.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainGroupResource(
    val alias: String?,
    val user: String?,
    val avt: String?,
    val share_display: String?,
    val option_share_display: OptionShareDisplay?,
    val bargain_props: BargainProp,
    val share: BargainShareTip
)
