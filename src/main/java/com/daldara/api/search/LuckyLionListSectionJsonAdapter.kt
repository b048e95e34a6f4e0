/*
 * Converts LuckyLionListSection to and from a JSON object whose only known field is payload.
 * Reading walks the object once, matches each name against the options table, keeps the string,
 * and builds the section only after endObject. Writing emits that single field through the same
 * string adapter. The type label is never written here; on input it reaches this reader and is
 * skipped as an unknown name.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LuckyLionListSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LuckyLionListSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "payload")

  /**
   * The capacity of 42 equals the built text: 21 characters of prefix, 20 of class name, and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LuckyLionListSection").append(')') }

  override fun fromJson(reader: JsonReader): LuckyLionListSection {
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for payload throws at once, and a repeated payload name overwrites
        // the earlier value.
        0 -> payload = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payload", "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload still null here means the name never appeared, so this throws instead of building
    // a section.
    return LuckyLionListSection(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LuckyLionListSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    stringAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
