/*
 * Reads and writes BookmarkResult, the reply of BargainService.bookmark, as a JSON object with a
 * single key, is_bookmarked. fromJson scans the object, keeps the last is_bookmarked value and
 * skips any other key. It fails if the key is absent or null. toJson writes the single key back.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class BookmarkResult(
 *     val is_bookmarked: Boolean
 * )
 * ```
 */
class BargainService_BookmarkResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainService.BookmarkResult>() {
  /**
   * Only one name is matched, so selectName yields 0 for is_bookmarked and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_bookmarked")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "is_bookmarked")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BargainService.BookmarkResult").append(')') }


  override fun fromJson(reader: JsonReader): BargainService.BookmarkResult {
    reader.beginObject()
    var is_bookmarked: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> is_bookmarked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_bookmarked",
            "is_bookmarked", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BargainService.BookmarkResult(
        is_bookmarked = is_bookmarked ?: throw Util.missingProperty("is_bookmarked", "is_bookmarked", reader)
    )
  }

  /**
   * Passing null throws. A caller that needs nullable output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: BargainService.BookmarkResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_bookmarked")
    booleanAdapter.toJson(writer, value.is_bookmarked)
    writer.endObject()
  }
}
