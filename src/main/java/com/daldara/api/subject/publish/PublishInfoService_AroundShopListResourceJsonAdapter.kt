/*
 * Converts JSON objects to and from PublishInfoService.AroundShopListResource values using Moshi.
 * fromJson reads the object's names in any order and matches each one against a fixed option list.
 * It hands each value to a shared String adapter or a Location adapter, and builds the resource
 * only after endObject. All seven properties must therefore be present and non-null. toJson writes
 * the same seven names in a fixed order, and both nested adapters are taken from the Moshi
 * instance once at construction and reused on every call.
 */
package com.daldara.api.subject.publish

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PublishInfoService_AroundShopListResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.AroundShopListResource>() {
  /**
   * selectName returns a name's position in this list, so reordering or inserting names means
   * renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address",
      "city", "adname", "type", "location")

  /**
   * This one String adapter serves all six text properties; the trailing name is only what Moshi
   * reports in its error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, kotlin.collections.emptySet(), "id")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      kotlin.collections.emptySet(), "location")

  override fun toString(): String = "GeneratedJsonAdapter(${"PublishInfoService.AroundShopListResource"})"

  override fun fromJson(reader: JsonReader): PublishInfoService.AroundShopListResource {
    // Every local starts as null so that the constructor call after the loop can tell a name that
    // never appeared from one that was read.
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var city: String? = null
    var adname: String? = null
    var type: String? = null
    var location: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, which is a different error from
        // the missingProperty raised when the name is absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        4 -> adname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adname",
            "adname", reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // If a name appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        6 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so the loop
          // resumes cleanly at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that has every name except "city" reaches this call with city still
    // null, and the elvis throws missingProperty for city.
    return PublishInfoService.AroundShopListResource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        adname = adname ?: throw Util.missingProperty("adname", "adname", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishInfoService.AroundShopListResource?) {
    // Null is rejected instead of being written; callers that must emit null wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("adname")
    stringAdapter.toJson(writer, value_.adname)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
