/*
 * Reads and writes a Lucky as a flat JSON object with eight keys, id through stock. One Int
 * adapter serves id, sold_count and stock, one String adapter serves name and cover, and one Float
 * adapter serves price, origin_price and discount. fromJson stores each value in a nullable local,
 * skips names it does not know, and constructs Lucky only once the object is closed, so a missing
 * or null key stops the read. toJson writes every field under the same key it is read from.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class LuckyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Lucky>() {
  /**
   * selectName returns the index of the matched key, from 0 for id up to 7 for stock, and -1 for
   * any other name. Reordering this list means renumbering the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cover", "price",
      "origin_price", "discount", "sold_count", "stock")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "price")

  /**
   * The capacity 27 is the exact length of the result: 21 characters for the prefix, 5 for Lucky
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Lucky").append(')') }

  public override fun fromJson(reader: JsonReader): Lucky {
    var id: Int? = null
    var name: String? = null
    var cover: String? = null
    var price: Float? = null
    var origin_price: Float? = null
    var discount: Float? = null
    var sold_count: Int? = null
    var stock: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        3 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> origin_price = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("origin_price", "origin_price", reader)
        5 -> discount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)
        6 -> sold_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sold_count",
            "sold_count", reader)
        7 -> stock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, are consumed, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throw reports the first key, in argument order, that never appeared. A key read as
    // JSON null has already thrown inside the loop.
    return Lucky(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        origin_price = origin_price ?: throw Util.missingProperty("origin_price", "origin_price",
            reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        sold_count = sold_count ?: throw Util.missingProperty("sold_count", "sold_count", reader),
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Lucky?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("origin_price")
    floatAdapter.toJson(writer, value_.origin_price)
    writer.name("discount")
    floatAdapter.toJson(writer, value_.discount)
    writer.name("sold_count")
    intAdapter.toJson(writer, value_.sold_count)
    writer.name("stock")
    intAdapter.toJson(writer, value_.stock)
    writer.endObject()
  }
}
