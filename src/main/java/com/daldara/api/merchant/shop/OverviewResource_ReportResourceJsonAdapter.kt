/*
 * Reads and writes OverviewResource.ReportResource JSON objects and requires count, unreadCount
 * and next to be present and non-null. One Int adapter handles both counts and a String adapter
 * handles next, both fetched from Moshi when this adapter is built.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverviewResource_ReportResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OverviewResource.ReportResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "unreadCount", "next")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "next")

    override fun toString(): String = StringBuilder(53).append("GeneratedJsonAdapter(").append("OverviewResource.ReportResource").append(')').toString()

    override fun fromJson(reader: JsonReader): OverviewResource.ReportResource {
        // Each local stays null until its key is read, which is how absence is detected after the
        // loop; for {"count":3,"unreadCount":1} next stays null and construction throws
        // missingProperty for next.
        var count: Int? = null
        var unreadCount: Int? = null
        var next: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, nested values included, so extra fields in the input
            // do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

                1 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount", "unreadCount", reader)

                // A null next fails here rather than reaching the non-null constructor parameter.
                2 -> next = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next", reader)
            }
        }
        reader.endObject()
        return OverviewResource.ReportResource(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader),
            next = next ?: throw Util.missingProperty("next", "next", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OverviewResource.ReportResource?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("unreadCount")
        intAdapter.toJson(writer, value_.unreadCount)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
