/*
 * Converts PublishService.PublishStats to and from a JSON object with an optional string alias and
 * a required integer duration. Names are read against a two-entry option table, and both fields
 * are written in a fixed order.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublishService_PublishStatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublishService.PublishStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "duration")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "alias")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PublishService.PublishStats").append(')') }

  /**
   * For example, {"duration": 30, "extra": 1} yields a null alias and duration 30, with the
   * unknown name skipped. {"alias": "a"} fails after endObject because duration never appeared,
   * and {"duration": null} fails at once.
   */
  public override fun fromJson(reader: JsonReader): PublishService.PublishStats {
    var alias: kotlin.String? = null
    var duration: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = nullableStringAdapter.fromJson(reader)
        1 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return PublishService.PublishStats(
        alias = alias,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  /**
   * Only a null stats object is rejected; a null alias is passed to the nullable string adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: PublishService.PublishStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value_.alias)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
