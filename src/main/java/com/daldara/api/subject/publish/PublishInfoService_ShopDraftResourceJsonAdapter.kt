/*
 * Converts JSON objects to and from PublishInfoService.ShopDraftResource values using Moshi.
 * fromJson accepts the single required string "draft_id" and skips every other name. toJson writes
 * only that name.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PublishInfoService_ShopDraftResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.ShopDraftResource>() {
  /**
   * selectName returns 0 for "draft_id" and -1 for all other names, which sends them to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draft_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, kotlin.collections.emptySet(), "draft_id")

  override fun toString(): String = "GeneratedJsonAdapter(${"PublishInfoService.ShopDraftResource"})"

  override fun fromJson(reader: JsonReader): PublishInfoService.ShopDraftResource {
    // The local starts as null, so an object without "draft_id", such as an empty object, reaches
    // the constructor call still null and fails there with missingProperty.
    var draft_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> draft_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draft_id",
            "draft_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null value for draft_id has already failed inside the loop through
    // unexpectedNull, so this check only catches an absent name.
    return PublishInfoService.ShopDraftResource(
        draft_id = draft_id ?: throw Util.missingProperty("draft_id", "draft_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishInfoService.ShopDraftResource?) {
    // Writing null is refused; callers who need null output use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draft_id")
    stringAdapter.toJson(writer, value_.draft_id)
    writer.endObject()
  }
}
