/*
 * Maps LuckyProductListResource.ShopResource to and from JSON through Moshi, and passes each field
 * to one of five typed adapters that are fetched once when the adapter is built. fromJson gathers
 * the ten known keys in any order and skips the rest. It then requires id, name, address, region,
 * city and credential to be present and non-null, while tels, distance, business_license and
 * special_industry_license may be absent or null. toJson writes all ten keys in declaration order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

class LuckyProductListResource_ShopResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LuckyProductListResource.ShopResource>() {
  /**
   * The position in this list is the index selectName returns, and it matches branches 0 to 9
   * below; for example, "credential" is index 9 and "tels" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address", "region",
      "tels", "distance", "city", "business_license", "special_industry_license", "credential")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Built from a parameterized List<String> type and typed nullable, so a missing or null "tels"
   * array stays null instead of failing.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tels")

  /**
   * Uses the same String class as stringAdapter but is typed nullable, so its results skip the
   * elvis checks; this one adapter serves all four optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "distance")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "credential")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "LuckyProductListResource.ShopResource" + ")"

   override fun fromJson(reader: JsonReader): LuckyProductListResource.ShopResource {
    var id: Long? = null
    var name: String? = null
    var address: String? = null
    var region: String? = null
    var tels: List<String>? = null
    var distance: String? = null
    var city: String? = null
    var business_license: String? = null
    var special_industry_license: String? = null
    var credential: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields throw at once on an explicit JSON null; a required key that never
        // appears is caught only after the loop, by missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
            "region", reader)
        // Optional fields take whatever the nullable adapters return, so a later duplicate key can
        // overwrite an earlier value, even with null.
        4 -> tels = nullableListOfStringAdapter.fromJson(reader)
        5 -> distance = nullableStringAdapter.fromJson(reader)
        6 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        7 -> business_license = nullableStringAdapter.fromJson(reader)
        8 -> special_industry_license = nullableStringAdapter.fromJson(reader)
        9 -> credential = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credential",
            "credential", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested arrays or objects, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"name":"a","address":"b","region":"c","city":"d","credential":true}
    // builds a shop whose tels, distance and both licenses are null, while leaving out
    // "credential" throws a missing-property error.
    return LuckyProductListResource.ShopResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader),
        tels = tels,
        distance = distance,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        business_license = business_license,
        special_industry_license = special_industry_license,
        credential = credential ?: throw Util.missingProperty("credential", "credential", reader)
    )
  }

   override fun toJson(writer: JsonWriter, resource: LuckyProductListResource.ShopResource?) {
    // Null input throws instead of producing JSON null; wrap the adapter with nullSafe() when null
    // must be written.
    if (resource == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, resource.id)
    writer.name("name")
    stringAdapter.toJson(writer, resource.name)
    writer.name("address")
    stringAdapter.toJson(writer, resource.address)
    writer.name("region")
    stringAdapter.toJson(writer, resource.region)
    writer.name("tels")
    // Null optional values are handed to the nullable adapters as they are; Moshi's writer omits
    // such a null pair unless serializeNulls is enabled.
    nullableListOfStringAdapter.toJson(writer, resource.tels)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, resource.distance)
    writer.name("city")
    stringAdapter.toJson(writer, resource.city)
    writer.name("business_license")
    nullableStringAdapter.toJson(writer, resource.business_license)
    writer.name("special_industry_license")
    nullableStringAdapter.toJson(writer, resource.special_industry_license)
    writer.name("credential")
    booleanAdapter.toJson(writer, resource.credential)
    writer.endObject()
  }
}
