/*
 * Converts ReplaceChildSection to and from a JSON object with one data array of buttons. Button
 * parsing is delegated to whatever adapter the shared Moshi instance supplies for List of Button,
 * so a malformed button fails inside that adapter. Unknown names are skipped. The data field must
 * appear with a non-null value, or reading throws.
 */
package com.daldara.api.search

import com.daldara.api.Button
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReplaceChildSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplaceChildSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The list type is built at runtime because a plain class literal would lose the Button element
   * type.
   */
  private val listOfButtonAdapter: JsonAdapter<List<Button>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
      "data")

  /**
   * The capacity of 41 matches 21 prefix characters, 19 of class name, and one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReplaceChildSection").append(')') }

  override fun fromJson(reader: JsonReader): ReplaceChildSection {
    // The trailing underscore is the name used in the error messages below, while the JSON name
    // stays data.
    var data_: List<Button>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only JSON null throws here.
        0 -> data_ = listOfButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data":[]} builds ReplaceChildSection(emptyList()), while {} throws a
    // missing-property error.
    return ReplaceChildSection(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReplaceChildSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfButtonAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
