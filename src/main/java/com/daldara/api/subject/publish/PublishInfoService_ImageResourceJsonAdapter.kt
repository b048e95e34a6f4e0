/*
 * Converts JSON objects to and from PublishInfoService.ImageResource values using Moshi. It reads
 * and writes the single required string "url", and in fromJson it skips any other name.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PublishInfoService_ImageResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.ImageResource>() {
  /**
   * Only "url" is matched; selectName returns 0 for it and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, kotlin.collections.emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(${"PublishInfoService.ImageResource"})"

  override fun fromJson(reader: JsonReader): PublishInfoService.ImageResource {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both a missing "url" and one whose value is null fail, the first here and the second in the
    // loop, so no resource is ever built without a url.
    return PublishInfoService.ImageResource(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishInfoService.ImageResource?) {
    // Null values are refused; wrap this adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
