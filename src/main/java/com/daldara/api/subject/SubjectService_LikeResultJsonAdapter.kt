/*
 * Converts SubjectService.LikeResult to and from a JSON object holding one integer, like_count,
 * passing the number itself to Moshi's Int adapter. Both directions demand a value, so a null
 * field, a missing key or a null object raises an error instead of giving a default.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for SubjectService.LikeResult
 */
internal class SubjectService_LikeResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectService.LikeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("like_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "like_count")

  override fun toString(): String = "GeneratedJsonAdapter(SubjectService.LikeResult)"

  override fun fromJson(reader: JsonReader): SubjectService.LikeResult {
    var like_count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here at once, while a key that never appears is
        // only caught after the loop.
        0 -> like_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_count", "like_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null like_count here means the key was absent, e.g. {"other":1} is skipped and then fails.
    return SubjectService.LikeResult(
        like_count = like_count ?: throw Util.missingProperty("like_count", "like_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubjectService.LikeResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("like_count")
    intAdapter.toJson(writer, value.like_count)
    writer.endObject()
  }
}
