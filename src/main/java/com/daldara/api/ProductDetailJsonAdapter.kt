/*
 * Moshi adapter for ProductDetail: reads and writes an object with the product id under "data" and
 * the title under "title". Both keys must be present and non-null, other keys are skipped, and the
 * keys may come in any order.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetail>() {
  /**
   * The position in this list is what selectName returns: 0 for "data", 1 for "title" and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetail)"

  override fun fromJson(reader: JsonReader): ProductDetail {
    reader.beginObject()
    var data: Long? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        // A null title throws instead of becoming an empty string, so {"data":1,"title":null}
        // fails.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after endObject, data first, so a body missing both reports
    // data.
    return ProductDetail(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    longAdapter.toJson(writer, value_.data)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
