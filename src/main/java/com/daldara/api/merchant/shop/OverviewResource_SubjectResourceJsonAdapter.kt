/*
 * Reads and writes OverviewResource.SubjectResource JSON objects whose three fields are all
 * integers, so one Int adapter obtained from Moshi at construction serves count, interaction and
 * pv alike. Parsing accepts any key order and ignores unknown keys, but rejects null values and
 * missing keys; writing emits all three keys.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverviewResource_SubjectResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OverviewResource.SubjectResource>() {
    /**
     * Position in this list is the index selectName returns, so 0 is count, 1 is interaction and 2
     * is pv.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "interaction", "pv")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun toString(): String = StringBuilder(54).append("GeneratedJsonAdapter(").append("OverviewResource.SubjectResource").append(')').toString()

    override fun fromJson(reader: JsonReader): OverviewResource.SubjectResource {
        var count: Int? = null
        var interaction: Int? = null
        var pv: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // With input holding "count":2 and later "count":5, the second value replaces the
                // first, so duplicates keep the last one.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

                1 -> interaction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interaction", "interaction", reader)

                2 -> pv = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pv", "pv", reader)
            }
        }
        reader.endObject()
        // Absent keys are reported in declaration order: missing both interaction and pv raises
        // the error for interaction.
        return OverviewResource.SubjectResource(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            interaction = interaction ?: throw Util.missingProperty("interaction", "interaction", reader),
            pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OverviewResource.SubjectResource?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("interaction")
        intAdapter.toJson(writer, value_.interaction)
        writer.name("pv")
        intAdapter.toJson(writer, value_.pv)
        writer.endObject()
    }
}
