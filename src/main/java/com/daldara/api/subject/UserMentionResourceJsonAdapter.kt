/*
 * Reads and writes UserMentionResource as a flat JSON object of two integers and two strings.
 * fromJson accepts keys in any order, stores each known one in a nullable local and skips the
 * rest. It builds the object only once every field has been seen. toJson always writes all four
 * keys in declaration order.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for UserMentionResource
 */
internal class UserMentionResourceJsonAdapter(moshi: Moshi) : JsonAdapter<UserMentionResource>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 3 must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "last", "user_name", "user_alias")

  /**
   * One Int adapter serves both index and last.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "user_name")

  override fun toString(): String = "GeneratedJsonAdapter(UserMentionResource)"

  override fun fromJson(reader: JsonReader): UserMentionResource {
    var index: Int? = null
    var last: Int? = null
    var user_name: String? = null
    var user_alias: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here. A repeated key just overwrites the earlier value.
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
        1 -> last = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
        2 -> user_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_name", "user_name", reader)
        3 -> user_alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_alias", "user_alias", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null was absent, e.g. an object lacking user_alias throws missingProperty
    // even when the other three parsed.
    return UserMentionResource(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        user_name = user_name ?: throw Util.missingProperty("user_name", "user_name", reader),
        user_alias = user_alias ?: throw Util.missingProperty("user_alias", "user_alias", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserMentionResource?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("last")
    intAdapter.toJson(writer, value.last)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.user_name)
    writer.name("user_alias")
    stringAdapter.toJson(writer, value.user_alias)
    writer.endObject()
  }
}
