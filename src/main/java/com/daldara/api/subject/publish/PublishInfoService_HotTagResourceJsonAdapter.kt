/*
 * Converts JSON objects to and from PublishInfoService.HotTagResource values using Moshi. fromJson
 * reads names in any order, reads each value through a String, Boolean or nullable String adapter,
 * and skips names it does not know. It builds the resource after endObject. cover, content,
 * description, alias and is_new are required and non-null, while icon may be absent or null.
 * toJson always writes all six names in a fixed order.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PublishInfoService_HotTagResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.HotTagResource>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "content",
      "description", "alias", "is_new", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, kotlin.collections.emptySet(), "cover")

  /**
   * Reading a JSON value that is not a boolean makes this adapter fail; the string "true" is not
   * accepted in its place.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java, kotlin.collections.emptySet(), "is_new")

  /**
   * This adapter is separate from stringAdapter because icon alone is allowed to hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, kotlin.collections.emptySet(), "icon")

  override fun toString(): String = "GeneratedJsonAdapter(${"PublishInfoService.HotTagResource"})"

  override fun fromJson(reader: JsonReader): PublishInfoService.HotTagResource {
    var cover: String? = null
    var content: String? = null
    var description: String? = null
    var alias: String? = null
    // Boxed Boolean, so null means the name was never seen; the false value is a real reading.
    var is_new: Boolean? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
            reader)
        4 -> is_new = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_new",
            "is_new", reader)
        // No null check here: a JSON null or a missing icon both leave icon null, and the
        // constructor takes it as is.
        5 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five required locals are checked; icon goes through unchanged, whatever it holds.
    return PublishInfoService.HotTagResource(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        is_new = is_new ?: throw Util.missingProperty("is_new", "is_new", reader),
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishInfoService.HotTagResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("is_new")
    booleanAdapter.toJson(writer, value_.is_new)
    writer.name("icon")
    // A null icon does not throw here; how it is written is left to the nullable adapter and to
    // the writer's own settings.
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
