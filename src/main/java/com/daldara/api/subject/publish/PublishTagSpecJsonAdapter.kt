/*
 * Converts PublishTagSpec to and from a JSON object with Moshi. The constructor builds a key table
 * and two String adapters once. fromJson matches each incoming key to a table index, keeps values
 * in local nullable variables and skips unknown keys. Only after the object closes does it check
 * that the ten required fields were seen, and then it builds the instance. toJson writes all
 * twelve keys in one fixed order.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublishTagSpecJsonAdapter : JsonAdapter<PublishTagSpec> {
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) {
    // The position of each name here is the index that selectName returns, so the when branches 0
    // to 11 in fromJson depend on this exact order; reordering or inserting a name shifts every
    // later branch.
    this.options = JsonReader.Options.of("amap_id", "amount", "brand_name", "city_name", "content",
        "currency_name", "id", "label_id", "location_name", "product_name", "x", "y")

    // Both adapters are requested for String with no qualifiers; the trailing name only labels
    // Moshi's lookup error.
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "amap_id")

    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "brand_name")
  }

  public override fun toString(): String {
    // The capacity 36 fits the whole result exactly: 21 characters for the prefix and parenthesis,
    // 14 for the class name and 1 for the closing parenthesis.
    val result = StringBuilder(36)
    result.append("GeneratedJsonAdapter(").append("PublishTagSpec").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): PublishTagSpec {
    // Every local starts as null so that, after the loop, null means the key never appeared or was
    // never accepted.
    var amapId: String? = null
    var amount: String? = null
    var brandName: String? = null
    var cityName: String? = null
    var content: String? = null
    var currencyName: String? = null
    var id: String? = null
    var labelId: String? = null
    var locationName: String? = null
    var productName: String? = null
    var x: String? = null
    var y: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 when the key is not in options.
      when (reader.selectName(options)) {
        // The nullable keys accept a JSON null; if a key repeats, the last value read wins.
        0 -> amapId = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableStringAdapter.fromJson(reader)
        2 -> {
          brandName = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here at once with unexpectedNull,
          // unlike a key that is absent, which is caught after the loop.
          if (brandName == null) {
            throw Util.unexpectedNull("brand_name", "brand_name", reader)
          }
        }
        3 -> {
          cityName = stringAdapter.fromJson(reader)
          if (cityName == null) {
            throw Util.unexpectedNull("city_name", "city_name", reader)
          }
        }
        4 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        5 -> {
          currencyName = stringAdapter.fromJson(reader)
          if (currencyName == null) {
            throw Util.unexpectedNull("currency_name", "currency_name", reader)
          }
        }
        6 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        7 -> {
          labelId = stringAdapter.fromJson(reader)
          if (labelId == null) {
            throw Util.unexpectedNull("label_id", "label_id", reader)
          }
        }
        8 -> {
          locationName = stringAdapter.fromJson(reader)
          if (locationName == null) {
            throw Util.unexpectedNull("location_name", "location_name", reader)
          }
        }
        9 -> {
          productName = stringAdapter.fromJson(reader)
          if (productName == null) {
            throw Util.unexpectedNull("product_name", "product_name", reader)
          }
        }
        10 -> {
          x = stringAdapter.fromJson(reader)
          if (x == null) {
            throw Util.unexpectedNull("x", "x", reader)
          }
        }
        11 -> {
          y = stringAdapter.fromJson(reader)
          if (y == null) {
            throw Util.unexpectedNull("y", "y", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so
          // {"foo":1,"id":"7"} still reads id.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the presence checks run.
    reader.endObject()
    // Checks run in field order, so only the first missing key is reported; an object lacking both
    // city_name and x fails naming city_name.
    if (brandName == null) {
      throw Util.missingProperty("brand_name", "brand_name", reader)
    }
    if (cityName == null) {
      throw Util.missingProperty("city_name", "city_name", reader)
    }
    if (content == null) {
      throw Util.missingProperty("content", "content", reader)
    }
    if (currencyName == null) {
      throw Util.missingProperty("currency_name", "currency_name", reader)
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (labelId == null) {
      throw Util.missingProperty("label_id", "label_id", reader)
    }
    if (locationName == null) {
      throw Util.missingProperty("location_name", "location_name", reader)
    }
    if (productName == null) {
      throw Util.missingProperty("product_name", "product_name", reader)
    }
    if (x == null) {
      throw Util.missingProperty("x", "x", reader)
    }
    if (y == null) {
      throw Util.missingProperty("y", "y", reader)
    }
    // amap_id and amount stay null when their keys were absent.
    return PublishTagSpec(
        amap_id = amapId,
        amount = amount,
        brand_name = brandName,
        city_name = cityName,
        content = content,
        currency_name = currencyName,
        id = id,
        label_id = labelId,
        location_name = locationName,
        product_name = productName,
        x = x,
        y = y
    )
  }

  public override fun toJson(writer: JsonWriter, value: PublishTagSpec?) {
    // A null top-level value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null amap_id or amount is written through the writer, so whether the key appears depends
    // on the writer's serializeNulls setting.
    writer.name("amap_id")
    nullableStringAdapter.toJson(writer, value.amap_id)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("brand_name")
    stringAdapter.toJson(writer, value.brand_name)
    writer.name("city_name")
    stringAdapter.toJson(writer, value.city_name)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("currency_name")
    stringAdapter.toJson(writer, value.currency_name)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("label_id")
    stringAdapter.toJson(writer, value.label_id)
    writer.name("location_name")
    stringAdapter.toJson(writer, value.location_name)
    writer.name("product_name")
    stringAdapter.toJson(writer, value.product_name)
    writer.name("x")
    stringAdapter.toJson(writer, value.x)
    writer.name("y")
    stringAdapter.toJson(writer, value.y)
    // Every call writes exactly one complete object, with keys in the same order as the options
    // table.
    writer.endObject()
  }
}
