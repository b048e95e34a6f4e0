/*
 * Maps UserResource to and from a JSON object of three string fields through a single Moshi String
 * adapter. Reading takes keys in any order and ignores unknown ones, but every field must be
 * present and non-null. Writing always emits the three keys in a fixed order.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for UserResource
 */
internal class UserResourceJsonAdapter(moshi: Moshi) : JsonAdapter<UserResource>() {
  /**
   * selectName yields 0, 1 or 2 by position here, matching the branches below, or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_avt", "user_alias", "user_name_display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "user_avt")

  override fun toString(): String = "GeneratedJsonAdapter(UserResource)"

  override fun fromJson(reader: JsonReader): UserResource {
    var user_avt: String? = null
    var user_alias: String? = null
    var user_name_display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user_avt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_avt", "user_avt", reader)
        1 -> user_alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_alias", "user_alias", reader)
        2 -> user_name_display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_name_display", "user_name_display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"user_avt":"a","user_alias":"b"} reads without error up to here, then fails for
    // user_name_display.
    return UserResource(
        user_avt = user_avt ?: throw Util.missingProperty("user_avt", "user_avt", reader),
        user_alias = user_alias ?: throw Util.missingProperty("user_alias", "user_alias", reader),
        user_name_display = user_name_display ?: throw Util.missingProperty("user_name_display", "user_name_display", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserResource?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_avt")
    stringAdapter.toJson(writer, value.user_avt)
    writer.name("user_alias")
    stringAdapter.toJson(writer, value.user_alias)
    writer.name("user_name_display")
    stringAdapter.toJson(writer, value.user_name_display)
    writer.endObject()
  }
}
