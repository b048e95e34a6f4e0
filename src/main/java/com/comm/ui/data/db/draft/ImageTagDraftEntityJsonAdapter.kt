/*
 * Converts ImageTagDraftEntity to and from a JSON object with thirteen keys, using Moshi's reader
 * and writer. fromJson gathers each key into a nullable local and builds the entity only after the
 * object closes, while toJson writes every key in a fixed order. Three delegate adapters are
 * looked up once in the constructor and then shared: one for both Long properties, one for both
 * Float coordinates and one for all ten strings. No property is required, so a missing key or a
 * JSON null just leaves that property null.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NonAsciiCharacters", "RedundantVisibilityModifier", "RedundantUnitReturnType", "EmptyRange", "unused", "LocalVariableName", "DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "RedundantExplicitType")
public class ImageTagDraftEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ImageTagDraftEntity>() {
  /**
   * selectName returns the position of a matched key in this list, so the indices in fromJson's
   * when branches depend on this exact order; inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "x", "y", "content",
      "brand_name", "product_name", "city_name", "location_name", "amap_id", "currency_name",
      "amount", "imagePath", "imageId")

  /**
   * The same instance reads and writes both id and imageId; the trailing name only labels the
   * lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "x")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "content")

  public override fun fromJson(reader: JsonReader): ImageTagDraftEntity {
    // Each local starts null and stays null if its key never appears, which the constructor
    // accepts because all thirteen arguments take nulls.
    var id: Long? = null
    var x: Float? = null
    var y: Float? = null
    var content: String? = null
    var brand_name: String? = null
    var product_name: String? = null
    var city_name: String? = null
    var location_name: String? = null
    var amap_id: String? = null
    var currency_name: String? = null
    var amount: String? = null
    var imagePath: String? = null
    var imageId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"x":1.5,"x":2} gives x = 2.0.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> x = floatAdapter.fromJson(reader)
        2 -> y = floatAdapter.fromJson(reader)
        3 -> content = stringAdapter.fromJson(reader)
        4 -> brand_name = stringAdapter.fromJson(reader)
        5 -> product_name = stringAdapter.fromJson(reader)
        6 -> city_name = stringAdapter.fromJson(reader)
        7 -> location_name = stringAdapter.fromJson(reader)
        8 -> amap_id = stringAdapter.fromJson(reader)
        9 -> currency_name = stringAdapter.fromJson(reader)
        10 -> amount = stringAdapter.fromJson(reader)
        11 -> imagePath = stringAdapter.fromJson(reader)
        12 -> imageId = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first, then
          // skipValue consumes the whole value, including any nested array or object.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop; it consumes the closing brace so the reader is positioned after this
    // object.
    reader.endObject()
    return ImageTagDraftEntity(
        id = id,
        x = x,
        y = y,
        content = content,
        brand_name = brand_name,
        product_name = product_name,
        city_name = city_name,
        location_name = location_name,
        amap_id = amap_id,
        currency_name = currency_name,
        amount = amount,
        imagePath = imagePath,
        imageId = imageId
    )
  }

  /**
   * value_ must not be null, but null-valued properties are still handed to the delegates, and
   * whether their keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ImageTagDraftEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("x")
    floatAdapter.toJson(writer, value_.x)
    writer.name("y")
    floatAdapter.toJson(writer, value_.y)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("brand_name")
    stringAdapter.toJson(writer, value_.brand_name)
    writer.name("product_name")
    stringAdapter.toJson(writer, value_.product_name)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.city_name)
    writer.name("location_name")
    stringAdapter.toJson(writer, value_.location_name)
    writer.name("amap_id")
    stringAdapter.toJson(writer, value_.amap_id)
    writer.name("currency_name")
    stringAdapter.toJson(writer, value_.currency_name)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("imagePath")
    stringAdapter.toJson(writer, value_.imagePath)
    writer.name("imageId")
    longAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(ImageTagDraftEntity).
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageTagDraftEntity").append(')') }
}
