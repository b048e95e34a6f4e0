/*
 * Converts ReportResource.SubjectResource.InteractionResource, an object with three integer keys
 * (count, like and other), to and from JSON. fromJson reads the keys in any order, skips unknown
 * ones and builds the result only once every key has been seen with a non-null value. toJson
 * writes the three keys in a fixed order through a single shared Int adapter.
 */
package com.daldara.api.merchant.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ReportResource_SubjectResource_InteractionResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportResource.SubjectResource.InteractionResource>() {
  /**
   * The position of each name is the branch number matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "like", "other")

  /**
   * One Int adapter is shared by count, like and other.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * The capacity of 72 is 21 for the prefix, 50 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ReportResource.SubjectResource.InteractionResource").
      append(')') }

  public override fun fromJson(reader: JsonReader):
      ReportResource.SubjectResource.InteractionResource {
    // These remain null for any key the input lacks. That is what triggers missingProperty below.
    var count: Int? = null
    var like: Int? = null
    var other: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // A literal null for like fails at once, with the path from reader in the message.
        1 -> like = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "like", reader)
        2 -> other = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "other",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the unknown value even when it is an object or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both like and other absent, the error names like, because the arguments are checked in
    // order.
    return ReportResource.SubjectResource.InteractionResource(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        like = like ?: throw Util.missingProperty("like", "like", reader),
        other = other ?: throw Util.missingProperty("other", "other", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter,
      value_: ReportResource.SubjectResource.InteractionResource?) {
    // Writing null directly is refused. nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output always contains exactly these three keys, in this order.
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("like")
    intAdapter.toJson(writer, value_.like)
    writer.name("other")
    intAdapter.toJson(writer, value_.other)
    writer.endObject()
  }
}
