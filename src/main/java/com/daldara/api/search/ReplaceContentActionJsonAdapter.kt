/*
 * Converts ReplaceContentAction to and from a JSON object whose content field holds one search
 * result section. The section itself is read and written through the polymorphic
 * SearchResultSection adapter, so the nested object must carry a registered type label. Other
 * names are skipped. Content must be present and non-null, or reading throws.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplaceContentActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplaceContentAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Moshi resolves this to SearchResultSectionJsonAdapter, which dispatches on the nested type
   * field.
   */
  private val searchResultSectionAdapter: JsonAdapter<SearchResultSection> =
      moshi.adapter(SearchResultSection::class.java, emptySet(), "content")

  /**
   * The capacity of 42 matches 21 prefix characters, 20 of class name, and one parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReplaceContentAction").append(')') }

  override fun fromJson(reader: JsonReader): ReplaceContentAction {
    var content: SearchResultSection? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"content":{"type":"LuckyLionList","payload":"x"}} yields
        // ReplaceContentAction(LuckyLionListSection("x")).
        0 -> content = searchResultSectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReplaceContentAction(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReplaceContentAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    searchResultSectionAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
