/*
 * Converts Button to and from a JSON object with keys text and action, handing each value to a
 * delegate adapter obtained from the Moshi instance at construction. Reading collects fields in
 * any key order and builds the Button only after the object closes, while writing always emits
 * text and then action.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
  /**
   * selectName returns 0 for text, 1 for action, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "action")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Button").append(')') }

  override fun fromJson(reader: JsonReader): Button {
    var text: String? = null
    var action: Action? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null text fails here, while an absent text fails later, when the Button
            // is constructed.
            text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> action = nullableActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the whole unknown member, name and
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Button(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, button: Button?) {
    if (button == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, button.text)
    writer.name("action")
    nullableActionAdapter.toJson(writer, button.action)
    writer.endObject()
  }
}
