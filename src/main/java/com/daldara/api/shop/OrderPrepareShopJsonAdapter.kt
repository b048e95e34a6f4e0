/*
 * Converts OrderPrepareShop to and from a JSON object with the string keys "id" and "name".
 * fromJson accepts the keys in any order and skips unknown keys. It builds the shop only when both
 * values arrived and neither was JSON null. toJson writes the two keys in a fixed order and
 * rejects a null shop.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderPrepareShopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderPrepareShop>() {
  /**
   * Index 0 is "id" and index 1 is "name". These indices must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderPrepareShop").append(')') }

  /**
   * For example, {"name":"X","extra":1,"id":"7"} stores name at index 1, skips "extra" through the
   * -1 branch, stores id at index 0, and returns OrderPrepareShop("7", "X"). A null value throws
   * unexpectedNull inside the loop; an absent key throws missingProperty afterwards.
   */
  override fun fromJson(reader: JsonReader): OrderPrepareShop {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader) }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader) }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the unknown value in full, nested content included, so the loop
            // stays aligned on key names.
            reader.skipValue()
            }
      }
    }
    reader.endObject()
    return OrderPrepareShop(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null shop throws instead of producing JSON null; nullSafe() is needed to write nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, shop: OrderPrepareShop?) {
    if (shop == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, shop.id)
    writer.name("name")
    stringAdapter.toJson(writer, shop.name)
    writer.endObject()
  }
}
