/*
 * Converts MessageResource to and from a JSON object with the keys "content" and "attention", and
 * both keys are optional. fromJson accepts them in any order, ignores unknown keys and never fails
 * for a missing or null field. toJson writes both keys in a fixed order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.NullPointerException

class MessageResourceJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResource>() {
  /**
   * Index 0 is content and index 1 is attention, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "attention")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MessageResource" + ")"

   override fun fromJson(reader: JsonReader): MessageResource {
    // Both locals start null, so an empty object {} yields MessageResource(null, null).
    var content: String? = null
    var attention: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> attention = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageResource(
        content = content,
        attention = attention
    )
  }

   override fun toJson(writer: JsonWriter, resource: MessageResource?) {
    // Passing null throws; wrap the adapter with nullSafe() when a JSON null should be written
    // instead.
    if (resource == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, resource.content)
    writer.name("attention")
    nullableStringAdapter.toJson(writer, resource.attention)
    writer.endObject()
  }
}
