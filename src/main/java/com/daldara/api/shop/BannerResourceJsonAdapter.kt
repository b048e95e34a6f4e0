/*
 * Reads and writes BannerResource as a JSON object whose single data key holds the banner list;
 * other keys are skipped on read.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Objects

class BannerResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Moshi resolves a collection adapter for List<Banner>, which decodes each element through the
   * adapter for Banner.
   */
  private val listOfBannerAdapter: JsonAdapter<List<BannerResource.Banner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BannerResource.Banner::class.java), emptySet(), "data")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerResource").append(')')
  }

  override fun fromJson(reader: JsonReader): BannerResource {
    var data_: List<BannerResource.Banner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null list throws here, while an empty array is accepted and yields an empty
        // banner list.
        0 -> data_ = listOfBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the data key never appeared, decoding fails instead of producing an empty list.
    return BannerResource(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerResource?) {
    val value_ = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
    writer.beginObject()
    writer.name("data")
    listOfBannerAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
