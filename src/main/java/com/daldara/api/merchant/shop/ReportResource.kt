/*
 * Moshi-readable model of a shop report: headline page-view figures and texts, one subject block
 * with an interaction breakdown, and lists of per-period, per-day and history rows, each decoded
 * by its own generated adapter.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonClass

/**
 * No property is nullable or defaulted, so the generated adapter fails when any field is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class ReportResource(
    val id: String,
    val title: String,
    val subtitle: String,
    val shopName: String,
    val pv: Int,
    val pvDiff: Int,
    val summary: String,
    val cheer: String,
    val subject: SubjectResource,
    val reports: List<SimpleReportResource>,
    val daily: List<DailyResource>,
    val histories: List<HistoryResource>
) {
    @JsonClass(generateAdapter = true)
    data class SubjectResource(
        val count: Int,
        val pv: Int,
        val interaction: InteractionResource
    ) {
        @JsonClass(generateAdapter = true)
        data class InteractionResource(val count: Int, val like: Int, val other: Int)
    }

    @JsonClass(generateAdapter = true)
    data class SimpleReportResource(
        val period: String,
        val count: Int,
        val pv: Int,
        val interaction: Int
    )

    @JsonClass(generateAdapter = true)
    data class DailyResource(val date: String, val pv: Int, val bargainViewCount: Int)

    /**
     * Counts here are Strings, unlike the Int counts elsewhere, so callers must parse them before
     * doing arithmetic.
     */
    @JsonClass(generateAdapter = true)
    data class HistoryResource(
        val period: String,
        val viewCount: String,
        val bargainCount: String,
        val shareCount: String
    )
}
