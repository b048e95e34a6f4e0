/*
 * Converts ReportResource.SimpleReportResource to and from a JSON object through Moshi. fromJson
 * walks the object once, maps each key to an index through the options table and stores the value
 * in a nullable local. It builds the result only after endObject, so an absent key fails as a
 * missing property and an explicit JSON null fails as an unexpected null. toJson writes the four
 * keys in a fixed order. Both directions hand the values to String and Int adapters that are
 * fetched from the Moshi instance once, at construction.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ReportResource_SimpleReportResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportResource.SimpleReportResource>() {
    /**
     * The index order here must match the when branches in fromJson: 0 period, 1 count, 2 pv, 3
     * interaction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "count", "pv",
            "interaction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "period")

    /**
     * One adapter reads and writes all three integer fields, although it is requested under the
     * name count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * The capacity is the exact result length: 21 for the prefix, 35 for the type name and 1 for
     * the closing parenthesis give 57.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ReportResource.SimpleReportResource").append(')') }

    public override fun fromJson(reader: JsonReader): ReportResource.SimpleReportResource {
        // Null after the loop means the key never appeared. If a key is repeated, the last value
        // wins.
        var period: String? = null
        var count: Int? = null
        var pv: Int? = null
        var interaction: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                // A present key whose value is JSON null fails here, before the other keys are
                // read.
                0 -> period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
                        "period", reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                2 -> pv = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pv", "pv",
                        reader)
                3 -> interaction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "interaction", "interaction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the reader stays on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object with neither period nor pv
        // reports period.
        return ReportResource.SimpleReportResource(
                period = period ?: throw Util.missingProperty("period", "period", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
                interaction = interaction ?: throw Util.missingProperty("interaction",
                        "interaction", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ReportResource.SimpleReportResource?) {
        // This adapter does not accept null. Callers needing nulls must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in this order, whatever order they were read in. Unknown keys
        // skipped while reading are not written back.
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("pv")
        intAdapter.toJson(writer, value_.pv)
        writer.name("interaction")
        intAdapter.toJson(writer, value_.interaction)
        writer.endObject()
    }
}
