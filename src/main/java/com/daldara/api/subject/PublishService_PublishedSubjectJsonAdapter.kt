/*
 * Converts PublishService.PublishedSubject to and from a JSON object with seven fields, using
 * adapters fetched from the Moshi instance when this adapter is built. Reading matches each name
 * against the option table, decodes it into a local, skips unknown names, and constructs the
 * subject only after the object ends. Writing emits all seven fields in the same fixed order. Only
 * video may be null or absent.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublishService_PublishedSubjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublishService.PublishedSubject>() {
  /**
   * selectName returns the position in this list, and the branches of fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body", "images",
      "video", "alias", "share_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for title, body, alias and share_image, none of which accept JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfAssetResourceAdapter: JsonAdapter<List<AssetResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AssetResource::class.java), emptySet(), "images")

  private val nullableVideoAssetResourceAdapter: JsonAdapter<VideoAssetResource?> =
      moshi.adapter(VideoAssetResource::class.java, emptySet(), "video")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PublishService.PublishedSubject").append(')') }

  /**
   * Every field except video is required. An explicit JSON null throws when that field is read,
   * while a missing field throws when the subject is constructed. For instance, an object with id,
   * title, body, images, alias and share_image but no video succeeds with video null; dropping
   * share_image makes construction fail.
   */
  public override fun fromJson(reader: JsonReader): PublishService.PublishedSubject {
    var id: kotlin.Int? = null
    var title: kotlin.String? = null
    var body: kotlin.String? = null
    var images: kotlin.collections.List<AssetResource>? = null
    var video: VideoAssetResource? = null
    var alias: kotlin.String? = null
    var share_image: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        3 -> images = listOfAssetResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        4 -> video = nullableVideoAssetResourceAdapter.fromJson(reader)
        // Unlike alias in PublishBody, alias here is read as a non-null string and rejects null.
        5 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
        6 -> share_image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share_image",
            "share_image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return PublishService.PublishedSubject(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        video = video,
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        share_image = share_image ?: throw Util.missingProperty("share_image", "share_image", reader)
    )
  }

  /**
   * A null subject is rejected; a null video is handed to its nullable adapter like any other
   * field.
   */
  public override fun toJson(writer: JsonWriter, value_: PublishService.PublishedSubject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("images")
    listOfAssetResourceAdapter.toJson(writer, value_.images)
    writer.name("video")
    nullableVideoAssetResourceAdapter.toJson(writer, value_.video)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("share_image")
    stringAdapter.toJson(writer, value_.share_image)
    writer.endObject()
  }
}
