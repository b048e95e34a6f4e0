/*
 * Converts between Shop and a JSON object using Moshi. fromJson matches each key against options
 * and decodes its value with one of five type-specific adapters into a nullable local. It skips
 * unknown keys, and after endObject it passes all eleven values to the Shop constructor. Eight
 * fields are required: an explicit null throws while reading, and an absent key throws while the
 * Shop is built. location, star and tel accept either null or absence, and both end up as null.
 * toJson writes all eleven keys in the same fixed order as options.
 */
package com.daldara.api.subject

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
class ShopJsonAdapter(moshi: Moshi) : JsonAdapter<Shop>() {
  /**
   * The order of these names sets the indices 0 to 10 that the when branches in fromJson rely on.
   * Inserting or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address", "location", "cover",
      "distance", "category", "region", "star", "price", "tel")

  /**
   * This adapter is only used for id. A JSON null is caught by the throw in branch 0.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * One adapter serves the seven required String fields: name, address, cover, distance, category,
   * region and price.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  /**
   * javaObjectType asks for the boxed Double rather than primitive double, so Moshi reads a JSON
   * null as null here instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "star")

  /**
   * newParameterizedType builds the List<String> type, so each element is decoded with String
   * handling.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tel")

  /**
   * The 26 is exact: 21 characters for "GeneratedJsonAdapter(", 4 for "Shop" and 1 for ')'.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Shop").append(')') }

  override fun fromJson(reader: JsonReader): Shop {
    // All locals start as null. For the required fields, a value still null after the loop means
    // the key never appeared.
    var id: Long? = null
    var name: String? = null
    var address: String? = null
    var location: Location? = null
    var cover: String? = null
    var distance: String? = null
    var category: String? = null
    var region: String? = null
    var star: Double? = null
    var price: String? = null
    var tel: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"id":null} fails here with unexpectedNull, while a JSON object with no "id" key fails
        // later with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
        // No null check is made here, so "location":null and an absent key give the same result. A
        // repeated key keeps its last value.
        3 -> location = nullableLocationAdapter.fromJson(reader)
        4 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
        5 -> distance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
        6 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        7 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
              "region", reader)
        // A JSON null or a missing "star" both leave star as null.
        8 -> star = nullableDoubleAdapter.fromJson(reader)
        9 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        // tel is the null list when the key is absent or null, and is not an empty list. Present
        // elements are decoded as strings.
        10 -> tel = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and then its value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null checks run in argument order. With both "id" and "price" missing, the error names
    // "id".
    return Shop(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        address ?: throw Util.missingProperty("address", "address", reader),
        location,
        cover ?: throw Util.missingProperty("cover", "cover", reader),
        distance ?: throw Util.missingProperty("distance", "distance", reader),
        category ?: throw Util.missingProperty("category", "category", reader),
        region ?: throw Util.missingProperty("region", "region", reader),
        star,
        price ?: throw Util.missingProperty("price", "price", reader),
        tel
    )
  }

  /**
   * The nullable fields are passed to their adapters even when null. Whether the key then appears
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Shop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("distance")
    stringAdapter.toJson(writer, value_.distance)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("star")
    nullableDoubleAdapter.toJson(writer, value_.star)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("tel")
    nullableListOfStringAdapter.toJson(writer, value_.tel)
    writer.endObject()
  }
}
