/*
 * Immutable models for a shop overview: top-level pv and interaction numbers plus nested subject
 * and report summaries, each marked for Moshi adapter generation.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewResource(
    val pv: Int,
    val interaction: Int,
    val subject: SubjectResource,
    val report: ReportResource,
) {
    @JsonClass(generateAdapter = true)
    data class SubjectResource(
        val count: Int,
        val interaction: Int,
        val pv: Int,
    )

    @JsonClass(generateAdapter = true)
    data class ReportResource(
        val count: Int,
        val unreadCount: Int,
        val next: String,
    )
}
