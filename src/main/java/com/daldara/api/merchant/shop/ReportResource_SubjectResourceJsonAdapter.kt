/*
 * Converts ReportResource.SubjectResource to and from JSON, with two integer fields and a nested
 * interaction object. fromJson fills nullable locals while it scans the keys, then requires all
 * three when it builds the result. The nested object is read by the adapter Moshi supplies for
 * InteractionResource, and that adapter applies its own required-key and null checks. toJson
 * writes count, pv and interaction in that order and hands the nested value to the same adapter.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ReportResource_SubjectResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ReportResource.SubjectResource>() {
  /**
   * Indices 0, 1 and 2 here select the count, pv and interaction branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "pv", "interaction")

  /**
   * This adapter serves both count and pv.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val interactionResourceAdapter: JsonAdapter<ReportResource.SubjectResource.InteractionResource> =
      moshi.adapter(ReportResource.SubjectResource.InteractionResource::class.java, emptySet(),
      "interaction")

  /**
   * The capacity of 52 is the prefix (21), plus the 30-character type name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ReportResource.SubjectResource").append(')') }

  public override fun fromJson(reader: JsonReader): ReportResource.SubjectResource {
    var count: Int? = null
    var pv: Int? = null
    var interaction: ReportResource.SubjectResource.InteractionResource? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> pv = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pv", "pv", reader)
        // Any failure inside the nested object comes out of this call, before the outer object is
        // checked for missing keys.
        2 -> interaction = interactionResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "interaction", "interaction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its entire value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing count is reported before a missing pv or a missing interaction.
    return ReportResource.SubjectResource(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
        interaction = interaction ?: throw Util.missingProperty("interaction", "interaction",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReportResource.SubjectResource?) {
    // Null values are rejected outright. Wrapping the adapter with nullSafe() makes it write JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("pv")
    intAdapter.toJson(writer, value_.pv)
    writer.name("interaction")
    // The nested adapter throws the same way if interaction were null.
    interactionResourceAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
