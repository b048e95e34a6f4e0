/*
 * Reads and writes BargainPointResource with Moshi, matching its three keys by their index in a
 * name table to local variables that are checked once the object closes. All three properties are
 * required, so a JSON null fails during the loop and an absent key fails after it. toJson always
 * writes the three names in table order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveExplicitTypeArguments",
  "SENSELESS_COMPARISON",
  "USELESS_CAST",
)
public class BargainPointResourceJsonAdapter(
    moshi: Moshi,
): JsonAdapter<BargainPointResource>(){
  /**
   * The indices 0, 1 and 2 here are the branch numbers in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_points",
      "usable_points",
      "point_display")

  /**
   * This adapter serves both total_points and usable_points, and the label only names a property
   * for error reporting.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total_points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "point_display")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BargainPointResource").append(')')
       }

  /**
   * For example, {"total_points":5,"usable_points":3,"point_display":"3 pts","extra":1} skips
   * "extra" and returns (5, 3, "3 pts"), while leaving out point_display makes it throw
   * missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): BargainPointResource {
    var total_points: Int? = null
    var usable_points: Int? = null
    var point_display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> total_points = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("total_points", "total_points", reader)
        1 -> usable_points = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("usable_points", "usable_points", reader)
        2 -> point_display = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("point_display", "point_display", reader)
      }
    }
    reader.endObject()
    return BargainPointResource(
        total_points = total_points ?: throw missingProperty("total_points", "total_points", reader),
        usable_points = usable_points ?: throw missingProperty("usable_points", "usable_points", reader),
        point_display = point_display ?: throw missingProperty("point_display", "point_display", reader)
    )
  }

  /**
   * A null value throws NullPointerException instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BargainPointResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_points")
    intAdapter.toJson(writer, value_.total_points)
    writer.name("usable_points")
    intAdapter.toJson(writer, value_.usable_points)
    writer.name("point_display")
    stringAdapter.toJson(writer, value_.point_display)
    writer.endObject()
  }
}
