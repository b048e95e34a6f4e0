/*
 * Converts OverviewResource to and from JSON with Moshi's streaming API, and hands the nested
 * subject and report objects to adapters looked up once at construction. fromJson gathers each
 * known key into a nullable local and builds the object only after the closing brace; toJson
 * writes the four properties in a fixed order.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverviewResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OverviewResource>() {
    /**
     * Names are matched by position, so index 0 is pv through 3 for report; reordering this list
     * must be mirrored in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pv", "interaction", "subject", "report")

    /**
     * One Int adapter serves both pv and interaction; the trailing string is the field label given
     * to Moshi's lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pv")

    private val subjectResourceAdapter: JsonAdapter<OverviewResource.SubjectResource> = moshi.adapter(OverviewResource.SubjectResource::class.java, emptySet(), "subject")

    private val reportResourceAdapter: JsonAdapter<OverviewResource.ReportResource> = moshi.adapter(OverviewResource.ReportResource::class.java, emptySet(), "report")

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("OverviewResource").append(')').toString()

    override fun fromJson(reader: JsonReader): OverviewResource {
        var pv: Int? = null
        var interaction: Int? = null
        var subject: OverviewResource.SubjectResource? = null
        var report: OverviewResource.ReportResource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, which are skipped along with their
            // value; a repeated known key overwrites its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once instead of leaving the local unset.
                0 -> pv = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pv", "pv", reader)

                1 -> interaction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interaction", "interaction", reader)

                2 -> subject = subjectResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)

                3 -> report = reportResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("report", "report", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty names the first
        // absent field in the order pv, interaction, subject, report.
        return OverviewResource(
            pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
            interaction = interaction ?: throw Util.missingProperty("interaction", "interaction", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            report = report ?: throw Util.missingProperty("report", "report", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OverviewResource?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always holds all four keys, because every property is non-null.
        writer.beginObject()
        writer.name("pv")
        intAdapter.toJson(writer, value_.pv)
        writer.name("interaction")
        intAdapter.toJson(writer, value_.interaction)
        writer.name("subject")
        subjectResourceAdapter.toJson(writer, value_.subject)
        writer.name("report")
        reportResourceAdapter.toJson(writer, value_.report)
        writer.endObject()
    }
}
