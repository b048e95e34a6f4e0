/*
 * Converts one day's entry of a report between JSON and a DailyResource holding a date string and
 * two Int counts. Reading collects the three keys in any order, skips unknown keys, and builds the
 * object only when all three were present and non-null. Writing emits all three keys in a fixed
 * order.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReportResource_DailyResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportResource.DailyResource>() {
    /**
     * The list positions 0, 1 and 2 must stay aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "pv", "bargainViewCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "date")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "pv")

    override fun toString(): String = "GeneratedJsonAdapter(ReportResource.DailyResource)"

    /**
     * A JSON null for any key throws as soon as it is read. A missing key throws only after the
     * object is closed. For input {"date":"x","pv":5}, reading succeeds through endObject and then
     * fails naming bargainViewCount.
     */
    override fun fromJson(reader: JsonReader): ReportResource.DailyResource {
        var date: String? = null
        var pv: Int? = null
        var bargainViewCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        date =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "date",
                                    "date",
                                    reader
                                )
                    }
                1 ->
                    pv =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pv",
                                "pv",
                                reader
                            )
                2 ->
                    bargainViewCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bargainViewCount",
                                "bargainViewCount",
                                reader
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the value built here uses its last occurrence.
        return ReportResource.DailyResource(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
            bargainViewCount =
                bargainViewCount
                    ?: throw Util.missingProperty(
                        "bargainViewCount",
                        "bargainViewCount",
                        reader
                    )
        )
    }

    /**
     * This rejects a null DailyResource rather than writing null. The error message points callers
     * to nullSafe.
     */
    override fun toJson(writer: JsonWriter, dailyResource: ReportResource.DailyResource?) {
        if (dailyResource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, dailyResource.date)
        writer.name("pv")
        intAdapter.toJson(writer, dailyResource.pv)
        writer.name("bargainViewCount")
        intAdapter.toJson(writer, dailyResource.bargainViewCount)
        writer.endObject()
    }
}
