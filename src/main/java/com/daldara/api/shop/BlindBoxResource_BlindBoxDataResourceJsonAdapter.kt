/*
 * Maps the nested BlindBoxDataResource to a JSON object with keys cover and destination, taking a
 * String adapter and a Destination adapter from the same Moshi instance. Keys may arrive in any
 * order. selectName returns the key's position in options, 0 for cover and 1 for destination, and
 * -1 for any other key, which is skipped. Both fields must be present and non-null.
 */
package com.daldara.api.shop

import com.daldara.api.Destination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlindBoxResource_BlindBoxDataResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlindBoxResource.BlindBoxDataResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "destination")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val destinationAdapter: JsonAdapter<Destination> =
      moshi.adapter(Destination::class.java, emptySet(), "destination")

  /**
   * 59 = 21 prefix characters + 37 for the dotted nested name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("BlindBoxResource.BlindBoxDataResource").append(')') }

  override fun fromJson(reader: JsonReader): BlindBoxResource.BlindBoxDataResource {
    var cover: String? = null
    var destination: Destination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
        }
        1 -> {
          destination = destinationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "destination", "destination", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence checks run after endObject, in argument order, so if both keys are absent the error
    // reports cover.
    reader.endObject()
    return BlindBoxResource.BlindBoxDataResource(
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlindBoxResource.BlindBoxDataResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed as cover then destination, whatever order the input used.
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("destination")
    destinationAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }
}
