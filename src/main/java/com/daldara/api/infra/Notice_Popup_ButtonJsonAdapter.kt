/*
 * Reads and writes Notice.Popup.Button as a JSON object with a single required "text" string.
 * fromJson skips unknown keys and throws unexpectedNull when text is null. It throws
 * missingProperty when the key is absent. toJson refuses a null Button and otherwise writes only
 * "text".
 */
package com.daldara.api.infra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
    "DeprecatedCallableAddReplaceWith",
)
public class Notice_Popup_ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Notice.Popup.Button>() {

  private val stringAdapter: JsonAdapter<String>

  private val options: JsonReader.Options = JsonReader.Options.of("text")

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "text")
  }

  override fun fromJson(reader: JsonReader): Notice.Popup.Button {
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With duplicate "text" keys the last one wins. Any non-null failure comes from
        // stringAdapter.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reached only after endObject, so {} fails here with missingProperty("text").
    return Notice.Popup.Button(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, button: Notice.Popup.Button?) {
    if (button == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, button.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Notice.Popup.Button").append(')') }
}
