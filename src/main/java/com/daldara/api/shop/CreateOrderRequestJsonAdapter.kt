/*
 * Converts CreateOrderRequest to and from JSON through Moshi in two phases: first it reads the
 * keys by index, then it checks them once the loop ends. The per-type adapters are fetched once
 * when the adapter is built. fromJson collects eight keys into nullable locals and then calls the
 * constructor, while toJson writes the same eight keys in a fixed order. reserved_at is the only
 * key that may be null or absent. discount never appears in the JSON and always takes its default
 * of null.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderRequest>() {
  /**
   * Positions here are the branch numbers in fromJson, from total_price at 0 to reserved_at at 7;
   * reordering this list without renumbering the when would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_price", "tel", "zone",
      "amount", "product_id", "pay_type", "nickname", "reserved_at")

  /**
   * One Int adapter serves total_price, zone, amount and pay_type, and the String adapter below
   * likewise serves tel, product_id and nickname.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reserved_at")

  @Volatile
  private var constructorRef: Constructor<CreateOrderRequest>? = null

  @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString() = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateOrderRequest {
    // A null local after the loop means the key was absent, because an explicit null for a
    // non-null field throws while it is being read.
    var total_price: Int? = null
    var tel: String? = null
    var zone: Int? = null
    var amount: Int? = null
    var product_id: String? = null
    var pay_type: Int? = null
    var nickname: String? = null
    var reserved_at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "total_price": 1200 stores 1200, while "total_price": null throws here at once; a
          // repeated key keeps the last value.
          total_price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_price",
              "total_price", reader)
        }
        1 -> {
          tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
        }
        2 -> {
          zone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zone", "zone", reader)
        }
        3 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        4 -> {
          product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
              "product_id", reader)
        }
        5 -> {
          pay_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_type",
              "pay_type", reader)
        }
        6 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
        }
        7 -> {
          // reserved_at is a nullable string.
          reserved_at = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value lets unrecognised keys pass without failing
          // the decode.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // discount is transient and always takes its default
    return CreateOrderRequest(
        total_price = total_price ?: throw Util.missingProperty("total_price", "total_price",
            reader),
        tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
        zone = zone ?: throw Util.missingProperty("zone", "zone", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
        pay_type = pay_type ?: throw Util.missingProperty("pay_type", "pay_type", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        reserved_at = reserved_at
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_price")
    intAdapter.toJson(writer, value_.total_price)
    writer.name("tel")
    stringAdapter.toJson(writer, value_.tel)
    writer.name("zone")
    intAdapter.toJson(writer, value_.zone)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.product_id)
    writer.name("pay_type")
    intAdapter.toJson(writer, value_.pay_type)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    // reserved_at is written even when null, so the output always holds exactly these eight keys
    // and never discount.
    writer.name("reserved_at")
    nullableStringAdapter.toJson(writer, value_.reserved_at)
    writer.endObject()
  }
}
