/*
 * Converts CreateGobletOrderRequest to and from a JSON object with snake_case keys through Moshi.
 * The per-type adapters are fetched once from the Moshi instance when the adapter is built, and
 * every call reuses them. fromJson matches each key against the options table by index and stores
 * the value in a nullable local, then builds the request once the whole object has been read.
 * toJson writes all five keys in a fixed order. user_name is the only field that may be null or
 * absent.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateGobletOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGobletOrderRequest>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must stay
   * numbered 0 to 4 in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audit_id", "user_name", "city_id",
      "user_tel", "pay_type")

  /**
   * Both audit_id and city_id are Long, so they share this one adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "audit_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_tel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pay_type")

  @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString() = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateGobletOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateGobletOrderRequest {
    // A local that is still null after the loop means the key never appeared, because an explicit
    // JSON null for a required key throws during reading instead.
    var audit_id: Long? = null
    var user_name: String? = null
    var city_id: Long? = null
    var user_tel: String? = null
    var pay_type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"audit_id": null} fails here with unexpectedNull, before the missing-property checks
        // run; a repeated key simply overwrites the earlier value.
        0 -> audit_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audit_id",
            "audit_id", reader)
        1 -> user_name = nullableStringAdapter.fromJson(reader)
        2 -> city_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_id",
            "city_id", reader)
        3 -> user_tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_tel",
            "user_tel", reader)
        4 -> pay_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pay_type",
            "pay_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the next iteration
          // starts on a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in argument order, so if both audit_id and city_id are absent, the
    // error names audit_id.
    return CreateGobletOrderRequest(
        audit_id = audit_id ?: throw Util.missingProperty("audit_id", "audit_id", reader),
        user_name = user_name,
        city_id = city_id ?: throw Util.missingProperty("city_id", "city_id", reader),
        user_tel = user_tel ?: throw Util.missingProperty("user_tel", "user_tel", reader),
        pay_type = pay_type ?: throw Util.missingProperty("pay_type", "pay_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateGobletOrderRequest?) {
    if (value_ == null) {
      // This adapter never emits a bare JSON null for the whole object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audit_id")
    longAdapter.toJson(writer, value_.audit_id)
    writer.name("user_name")
    // The key is written even when user_name is null, so the output always has all five keys.
    nullableStringAdapter.toJson(writer, value_.user_name)
    writer.name("city_id")
    longAdapter.toJson(writer, value_.city_id)
    writer.name("user_tel")
    stringAdapter.toJson(writer, value_.user_tel)
    writer.name("pay_type")
    intAdapter.toJson(writer, value_.pay_type)
    writer.endObject()
  }
}
