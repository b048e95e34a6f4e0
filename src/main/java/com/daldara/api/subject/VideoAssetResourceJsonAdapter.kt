/*
 * Converts between JSON objects and VideoAssetResource with Moshi, and all five fields must be
 * present and non-null. Reading matches each name against a fixed options table and keeps each
 * value in a nullable local. The resource is built only after the object closes. Writing emits the
 * fields in a fixed order.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VideoAssetResourceJsonAdapter(moshi: Moshi) : JsonAdapter<VideoAssetResource>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson: 0 is url and 4 is cover.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height",
      "alias", "cover")

  /**
   * One string adapter is shared by url, alias and cover.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * The primitive int adapter is shared by width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "width")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VideoAssetResource").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoAssetResource = reader.run {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    var alias: String? = null
    var cover: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit JSON null throws here at once, so a null value and an absent key fail with
        // different errors.
        0 -> url = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("url", "url", this)
        1 -> width = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("width", "width", this)
        2 -> height = intAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("height", "height", this)
        3 -> alias = stringAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("alias", "alias", this)
        4 -> cover = stringAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("cover", "cover", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Any field never seen is still null and throws missingProperty; a duplicate key simply
    // overwrites the earlier value.
    return@run VideoAssetResource(
        url = url ?: throw Util.missingProperty("url", "url", this),
        width = width ?: throw Util.missingProperty("width", "width", this),
        height = height ?: throw Util.missingProperty("height", "height", this),
        alias = alias ?: throw Util.missingProperty("alias", "alias", this),
        cover = cover ?: throw Util.missingProperty("cover", "cover", this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoAssetResource?) {
    // Only non-null values are written; nullable use needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("url")
      stringAdapter.toJson(this, value_.url)
      name("width")
      intAdapter.toJson(this, value_.width)
      name("height")
      intAdapter.toJson(this, value_.height)
      name("alias")
      stringAdapter.toJson(this, value_.alias)
      name("cover")
      stringAdapter.toJson(this, value_.cover)
      endObject()
    }
  }
}
