/*
 * Converts PublishService.PublishBody to and from a JSON object with eleven named fields. The
 * field adapters are fetched once from the Moshi instance when this adapter is built. Reading
 * matches each name against a fixed option table, decodes the value into a local with the matching
 * adapter, and builds the body only after the object closes. Writing emits every field in a fixed
 * order through the same adapters. No state is kept between calls, so one instance can serve many
 * readers and writers.
 */
package com.daldara.api.subject

import com.daldara.api.subject.publish.PublishTagSpec
import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublishService_PublishBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublishService.PublishBody>() {
  /**
   * selectName returns a name's position in this list, and the branches in fromJson depend on that
   * number. Adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "amap_id", "body",
      "images", "labels", "mentioned", "photo_location", "tags", "title",
      "bargain_order_number", "moods")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "alias")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * Shared by images, mentioned and tags, which all hold lists of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

  private val mapOfStringListOfPublishTagSpecAdapter:
      JsonAdapter<Map<String, List<PublishTagSpec>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Types.newParameterizedType(List::class.java, PublishTagSpec::class.java)), emptySet(), "labels")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "photo_location")

  private val listOfEmojiContentAdapter: JsonAdapter<List<EmojiContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmojiContent::class.java), emptySet(), "moods")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PublishService.PublishBody").append(')') }

  /**
   * Only alias, amap_id, photo_location and bargain_order_number may be absent or JSON null; every
   * other field must appear with a non-null value. An explicit null fails at the name where it
   * occurs, but an absent field is caught only after the whole object is read. For example,
   * "title": null fails at title, while an object that omits title fails when the body is built.
   */
  public override fun fromJson(reader: JsonReader): PublishService.PublishBody {
    var alias: kotlin.String? = null
    var amap_id: kotlin.String? = null
    var body: kotlin.String? = null
    var images: kotlin.collections.List<kotlin.String>? = null
    var labels: kotlin.collections.Map<kotlin.String, kotlin.collections.List<PublishTagSpec>>? =
        null
    var mentioned: kotlin.collections.List<kotlin.String>? = null
    var photo_location: Location? = null
    var tags: kotlin.collections.List<kotlin.String>? = null
    var title: kotlin.String? = null
    var bargain_order_number: kotlin.String? = null
    var moods: kotlin.collections.List<EmojiContent>? = null
    reader.beginObject()
    // If a name repeats, the later value overwrites the earlier one in its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = nullableStringAdapter.fromJson(reader)
        1 -> amap_id = nullableStringAdapter.fromJson(reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        3 -> images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        4 -> labels = mapOfStringListOfPublishTagSpecAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("labels", "labels", reader)
        5 -> mentioned = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mentioned",
            "mentioned", reader)
        6 -> photo_location = nullableLocationAdapter.fromJson(reader)
        7 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
        8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        9 -> bargain_order_number = nullableStringAdapter.fromJson(reader)
        10 -> moods = listOfEmojiContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moods", "moods",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name.
          // Unrecognised fields, nested objects included, are therefore ignored instead of failing
          // the read.
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before construction, and the required-field checks below
    // can only run once all names have been seen.
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return PublishService.PublishBody(
        alias = alias,
        amap_id = amap_id,
        body = body ?: throw Util.missingProperty("body", "body", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
        mentioned = mentioned ?: throw Util.missingProperty("mentioned", "mentioned", reader),
        photo_location = photo_location,
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bargain_order_number = bargain_order_number,
        moods = moods ?: throw Util.missingProperty("moods", "moods", reader)
    )
  }

  /**
   * Only a null body is rejected. Null nullable fields are still passed to their adapters, and
   * whether a null pair appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PublishService.PublishBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value_.alias)
    writer.name("amap_id")
    nullableStringAdapter.toJson(writer, value_.amap_id)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("images")
    listOfStringAdapter.toJson(writer, value_.images)
    writer.name("labels")
    mapOfStringListOfPublishTagSpecAdapter.toJson(writer, value_.labels)
    writer.name("mentioned")
    listOfStringAdapter.toJson(writer, value_.mentioned)
    writer.name("photo_location")
    nullableLocationAdapter.toJson(writer, value_.photo_location)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("bargain_order_number")
    nullableStringAdapter.toJson(writer, value_.bargain_order_number)
    writer.name("moods")
    listOfEmojiContentAdapter.toJson(writer, value_.moods)
    writer.endObject()
  }
}
