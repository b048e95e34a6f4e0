/*
 * Converts BargainPropHelp to and from a JSON object with the keys title, subtitle and
 * description. Reading collects each key into a nullable local and builds the object only after
 * the closing brace is reached. Writing emits the three keys in a fixed order. Both directions use
 * one String adapter taken from the Moshi instance passed in, and the class keeps no state between
 * calls.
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
 * data class BargainPropHelp (
 *     val title: String,
 *     val subtitle: String,
 *     val description: String
 * )
 * ```
 */
class BargainPropHelpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainPropHelp>() {
  /**
   * The index of each name here is what selectName returns, so 0 is title, 1 is subtitle and 2 is
   * description in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subtitle", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BargainPropHelp").append(')') }


  /**
   * A key seen twice keeps its last value. A JSON null throws at once, while a key that never
   * appears throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): BargainPropHelp {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BargainPropHelp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  /**
   * Null is rejected here rather than written out as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: BargainPropHelp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
