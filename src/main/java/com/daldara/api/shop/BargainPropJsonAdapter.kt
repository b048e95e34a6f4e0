/*
 * Converts BargainProp to and from a JSON object with the keys count, title, cover, subtitle and
 * help. fromJson fills five nullable locals as keys arrive, in any order. It constructs the object
 * only after the closing brace, so all five keys must be present and non-null. The nested help
 * object goes to a BargainPropHelp adapter from the same Moshi instance, which applies its own
 * required-key checks. toJson writes the keys in declaration order.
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
 * data class BargainProp (
 *     val count: Int,
 *     val title: String,
 *     val cover: String,
 *     val subtitle: String,
 *     val help: BargainPropHelp
 * )
 * ```
 */
class BargainPropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainProp>() {
  /**
   * Position in this list is the index that selectName returns, so reordering these names means
   * reordering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "title", "cover", "subtitle", "help")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This adapter is resolved through Moshi rather than constructed here, so the help field uses
   * whatever adapter Moshi supplies for BargainPropHelp.
   */
  private val bargainPropHelpAdapter: JsonAdapter<BargainPropHelp> =
      moshi.adapter(BargainPropHelp::class.java, emptySet(), "help")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BargainProp").append(')') }


  override fun fromJson(reader: JsonReader): BargainProp {
    reader.beginObject()
    var count: Int? = null
    var title: String? = null
    var cover: String? = null
    var subtitle: String? = null
    var help: BargainPropHelp? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. Such a key and its whole value, nested
      // objects included, are skipped.
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> help = bargainPropHelpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("help",
            "help", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported here, after the object has been consumed. For example, a body
    // without help fails with a missing-property error that names help.
    return BargainProp(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        help = help ?: throw Util.missingProperty("help", "help", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BargainProp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("help")
    bargainPropHelpAdapter.toJson(writer, value.help)
    writer.endObject()
  }
}
