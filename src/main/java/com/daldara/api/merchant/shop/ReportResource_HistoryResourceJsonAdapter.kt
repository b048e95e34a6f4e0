/*
 * Converts one history entry of a report between JSON and a HistoryResource whose four properties,
 * including the three counts, are all held as strings. Reading gathers the keys in any order,
 * ignores unknown ones, and requires each key to be present and non-null before the object is
 * built. Writing always emits the four keys in the order listed in the options.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReportResource_HistoryResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportResource.HistoryResource>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("period", "viewCount", "bargainCount", "shareCount")

    /**
     * This is the only adapter, and it serves all four properties. Moshi's string reading also
     * accepts a JSON number and returns its text form, so the counts may arrive either quoted or
     * as bare numbers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "period")

    override fun toString(): String = "GeneratedJsonAdapter(ReportResource.HistoryResource)"

    override fun fromJson(reader: JsonReader): ReportResource.HistoryResource {
        var period: String? = null
        var viewCount: String? = null
        var bargainCount: String? = null
        var shareCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        period =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "period",
                                    "period",
                                    reader
                                )
                    }
                1 ->
                    {
                        // For example, "viewCount": 12 is stored as "12". When written back, it
                        // becomes the quoted string "12", so a round trip changes the JSON type of
                        // numeric counts.
                        viewCount =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "viewCount",
                                    "viewCount",
                                    reader
                                )
                    }
                2 ->
                    {
                        bargainCount =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "bargainCount",
                                    "bargainCount",
                                    reader
                                )
                    }
                3 ->
                    {
                        shareCount =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "shareCount",
                                    "shareCount",
                                    reader
                                )
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run top to bottom, so when several keys are absent the error names only the
        // first one in this order, starting with period.
        return ReportResource.HistoryResource(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            viewCount = viewCount ?: throw Util.missingProperty("viewCount", "viewCount", reader),
            bargainCount =
                bargainCount
                    ?: throw Util.missingProperty(
                        "bargainCount",
                        "bargainCount",
                        reader
                    ),
            shareCount = shareCount ?: throw Util.missingProperty("shareCount", "shareCount", reader)
        )
    }

    /**
     * A null entry throws instead of being written as JSON null. Output always carries every key,
     * even where the input omitted none but ordered them differently.
     */
    override fun toJson(writer: JsonWriter, historyResource: ReportResource.HistoryResource?) {
        if (historyResource == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, historyResource.period)
        writer.name("viewCount")
        stringAdapter.toJson(writer, historyResource.viewCount)
        writer.name("bargainCount")
        stringAdapter.toJson(writer, historyResource.bargainCount)
        writer.name("shareCount")
        stringAdapter.toJson(writer, historyResource.shareCount)
        writer.endObject()
    }
}
