/*
 * Converts a shop report between JSON and a ReportResource object, reading and writing twelve
 * named properties through Moshi. The constructor asks the given Moshi instance for one adapter
 * per property type and keeps them for every later call. fromJson collects each known key into a
 * nullable local and builds the object only after the whole JSON object is read. Every property is
 * required and non-null. toJson always writes all twelve keys in a fixed order. Nested subject,
 * reports, daily and histories values go through whatever adapters Moshi supplies for those types.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every nested adapter is looked up once, when the adapter is built, so a Moshi instance that
 * cannot supply one of these types fails at construction rather than on the first read.
 */
@Suppress("unused")
class ReportResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportResource>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson. Inserting a name in the middle without renumbering the branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "subtitle",
            "shopName",
            "pv",
            "pvDiff",
            "summary",
            "cheer",
            "subject",
            "reports",
            "daily",
            "histories"
        )

    /**
     * The same String adapter reads and writes all eight string properties, not just id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * Shared by pv and pvDiff. Any key whose value is not an exact Int fails, for example 3.5 or a
     * number past Int.MAX_VALUE.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "pv")

    private val subjectResourceAdapter: JsonAdapter<ReportResource.SubjectResource> =
        moshi.adapter(ReportResource.SubjectResource::class.java, kotlin.collections.emptySet(), "subject")

    /**
     * A JSON array is read into a List whose elements are converted by the adapter Moshi supplies
     * for SimpleReportResource. The daily and histories adapters below work the same way for their
     * own element types.
     */
    private val listOfSimpleReportResourceAdapter:
        JsonAdapter<List<ReportResource.SimpleReportResource>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ReportResource.SimpleReportResource::class.java
            ),
            kotlin.collections.emptySet(),
            "reports"
        )

    private val listOfDailyResourceAdapter: JsonAdapter<List<ReportResource.DailyResource>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ReportResource.DailyResource::class.java
            ),
            kotlin.collections.emptySet(),
            "daily"
        )

    private val listOfHistoryResourceAdapter: JsonAdapter<List<ReportResource.HistoryResource>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ReportResource.HistoryResource::class.java
            ),
            kotlin.collections.emptySet(),
            "histories"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ReportResource)"

    override fun fromJson(reader: JsonReader): ReportResource {
        // Each local stays null until its key is seen, so after the loop a null means the key was
        // absent.
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var shopName: String? = null
        var pv: Int? = null
        var pvDiff: Int? = null
        var summary: String? = null
        var cheer: String? = null
        var subject: ReportResource.SubjectResource? = null
        var reports: List<ReportResource.SimpleReportResource>? = null
        var daily: List<ReportResource.DailyResource>? = null
        var histories: List<ReportResource.HistoryResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is simply assigned again, so the last occurrence wins. For
            // example, "pv":1 followed by "pv":2 yields pv = 2.
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit JSON null throws at once, while the object is still half
                        // read. This is the path for "id": null, as distinct from a missing id,
                        // which is reported after the loop.
                        id =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "id",
                                    "id",
                                    reader
                                )
                    }
                1 ->
                    {
                        title =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "title",
                                    "title",
                                    reader
                                )
                    }
                2 ->
                    {
                        subtitle =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "subtitle",
                                    "subtitle",
                                    reader
                                )
                    }
                3 ->
                    {
                        shopName =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "shopName",
                                    "shopName",
                                    reader
                                )
                    }
                // A present value replaces null in the local, so {"pv":0} counts as present and
                // gives pv = 0, not a missing-property error.
                4 ->
                    pv =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pv",
                                "pv",
                                reader
                            )
                5 ->
                    pvDiff =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pvDiff",
                                "pvDiff",
                                reader
                            )
                6 ->
                    {
                        summary =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "summary",
                                    "summary",
                                    reader
                                )
                    }
                7 ->
                    {
                        cheer =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "cheer",
                                    "cheer",
                                    reader
                                )
                    }
                8 ->
                    subject =
                        subjectResourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "subject",
                                "subject",
                                reader
                            )
                9 ->
                    reports =
                        listOfSimpleReportResourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "reports",
                                "reports",
                                reader
                            )
                10 ->
                    daily =
                        listOfDailyResourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "daily",
                                "daily",
                                reader
                            )
                11 ->
                    histories =
                        listOfHistoryResourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "histories",
                                "histories",
                                reader
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still waiting in the reader, so it is skipped first and
                    // then its value is skipped, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run in declaration order after endObject, so only the first
        // absent key is named. An object with only id and title reports subtitle as missing.
        return ReportResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            shopName = shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
            pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
            pvDiff = pvDiff ?: throw Util.missingProperty("pvDiff", "pvDiff", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            cheer = cheer ?: throw Util.missingProperty("cheer", "cheer", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            reports = reports ?: throw Util.missingProperty("reports", "reports", reader),
            daily = daily ?: throw Util.missingProperty("daily", "daily", reader),
            histories = histories ?: throw Util.missingProperty("histories", "histories", reader)
        )
    }

    /**
     * A null report is rejected here instead of being written as JSON null. Callers that need null
     * output must wrap the adapter with nullSafe. Keys are written in the same order as the
     * options list.
     */
    override fun toJson(writer: JsonWriter, reportResource: ReportResource?) {
        if (reportResource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, reportResource.id)
        writer.name("title")
        stringAdapter.toJson(writer, reportResource.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, reportResource.subtitle)
        writer.name("shopName")
        stringAdapter.toJson(writer, reportResource.shopName)
        writer.name("pv")
        intAdapter.toJson(writer, reportResource.pv)
        writer.name("pvDiff")
        intAdapter.toJson(writer, reportResource.pvDiff)
        writer.name("summary")
        stringAdapter.toJson(writer, reportResource.summary)
        writer.name("cheer")
        stringAdapter.toJson(writer, reportResource.cheer)
        writer.name("subject")
        subjectResourceAdapter.toJson(writer, reportResource.subject)
        writer.name("reports")
        listOfSimpleReportResourceAdapter.toJson(writer, reportResource.reports)
        writer.name("daily")
        listOfDailyResourceAdapter.toJson(writer, reportResource.daily)
        writer.name("histories")
        listOfHistoryResourceAdapter.toJson(writer, reportResource.histories)
        writer.endObject()
    }
}
