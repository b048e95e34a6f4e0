/*
 * Converts PublishSpec to and from JSON with Moshi, handing each property to a typed adapter built
 * once from the supplied Moshi instance. Reading matches names against a fixed option table and
 * collects the eleven properties into locals. Required properties are rejected if null or absent,
 * and a bit mask tracks which of the two defaulted properties were seen. When both appear, the
 * primary constructor is called directly; otherwise a defaults constructor, found by reflection
 * and cached in constructorRef, is invoked with the mask. Writing emits all eleven names in a
 * fixed order.
 */
package com.daldara.api.subject.publish

import com.daldara.api.subject.EmojiContent
import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PublishSpecJsonAdapter(moshi: Moshi) : JsonAdapter<PublishSpec>() {

  /**
   * Option order defines the indexes selectName returns, so it must stay aligned with the when
   * branches in fromJson and with the mask bits used for indexes 9 and 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userAlias", "subjectAlias",
      "title", "body", "bodyMentions", "media", "ampId", "topic", "photoLocation",
      "bargainOrderNumber", "moods")

  /**
   * One String adapter serves userAlias, title and body; the nullable one below serves
   * subjectAlias, ampId and bargainOrderNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userAlias")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "subjectAlias")

  /**
   * Shared by bodyMentions and topic.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "bodyMentions")

  private val listOfPublishMediaSpecAdapter: JsonAdapter<List<PublishMediaSpec>> =
      moshi.adapter<List<PublishMediaSpec>>(Types.newParameterizedType(List::class.java,
      PublishMediaSpec::class.java), emptySet(), "media")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter<Location?>(Location::class.java, emptySet(), "photoLocation")

  private val listOfEmojiContentAdapter: JsonAdapter<List<EmojiContent>> =
      moshi.adapter<List<EmojiContent>>(Types.newParameterizedType(List::class.java,
      EmojiContent::class.java), emptySet(), "moods")

  /**
   * The defaults constructor is looked up on the first read that lacks a defaulted property and
   * reused afterwards; concurrent first reads may each look it up, storing the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PublishSpec>? = null

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("PublishSpec").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PublishSpec {
    var userAlias: String? = null
    var subjectAlias: String? = null
    var title: String? = null
    var body: String? = null
    var bodyMentions: List<String>? = null
    var media: List<PublishMediaSpec>? = null
    var ampId: String? = null
    var topic: List<String>? = null
    var photoLocation: Location? = null
    var bargainOrderNumber: String? = null
    var moods: List<EmojiContent>? = null
    // Every bit starts set; clearing bit 9 (0x200) or bit 10 (0x400) records that
    // bargainOrderNumber or moods was present, matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userAlias = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here; a missing one fails only
          // after the object ends.
          if (userAlias == null) {
            throw Util.unexpectedNull("userAlias", "userAlias", reader)
          }
        }
        1 -> {
          // Nullable properties without defaults leave the mask untouched, so absent and null both
          // reach the constructor as null.
          subjectAlias = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        3 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        4 -> {
          bodyMentions = listOfStringAdapter.fromJson(reader)
          if (bodyMentions == null) {
            throw Util.unexpectedNull("bodyMentions", "bodyMentions", reader)
          }
        }
        5 -> {
          media = listOfPublishMediaSpecAdapter.fromJson(reader)
          if (media == null) {
            throw Util.unexpectedNull("media", "media", reader)
          }
        }
        6 -> {
          ampId = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          topic = listOfStringAdapter.fromJson(reader)
          if (topic == null) {
            throw Util.unexpectedNull("topic", "topic", reader)
          }
        }
        8 -> {
          photoLocation = nullableLocationAdapter.fromJson(reader)
        }
        9 -> {
          bargainOrderNumber = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so that null is passed through instead
          // of the default.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          moods = listOfEmojiContentAdapter.fromJson(reader)
          if (moods == null) {
            throw Util.unexpectedNull("moods", "moods", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // All parameters with default values were present: the primary constructor can be used.
    if (mask0 == -1537) {
      @Suppress("UNCHECKED_CAST")
      return PublishSpec(
          userAlias = userAlias ?: throw Util.missingProperty("userAlias", "userAlias", reader),
          subjectAlias = subjectAlias,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          bodyMentions = bodyMentions ?: throw Util.missingProperty("bodyMentions",
              "bodyMentions", reader),
          media = media ?: throw Util.missingProperty("media", "media", reader),
          ampId = ampId,
          topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
          photoLocation = photoLocation,
          bargainOrderNumber = bargainOrderNumber,
          moods = moods as kotlin.collections.List<com.daldara.api.subject.EmojiContent>
      )
    } else {
      // The trailing Int and marker parameters select Kotlin's synthetic defaults constructor. For
      // example, JSON with moods but no bargainOrderNumber leaves mask0 = -1 & ~0x400 = -1025, bit
      // 9 still set, so bargainOrderNumber takes its declared default.
      val localConstructor: Constructor<PublishSpec> = this.constructorRef ?:
          PublishSpec::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          List::class.java,
          Location::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Required properties are still checked for absence before the reflective call; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          userAlias ?: throw Util.missingProperty("userAlias", "userAlias", reader),
          subjectAlias,
          title ?: throw Util.missingProperty("title", "title", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          bodyMentions ?: throw Util.missingProperty("bodyMentions", "bodyMentions", reader),
          media ?: throw Util.missingProperty("media", "media", reader),
          ampId,
          topic ?: throw Util.missingProperty("topic", "topic", reader),
          photoLocation,
          bargainOrderNumber,
          moods,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, spec: PublishSpec?) {
    // A null value must be handled by wrapping this adapter with nullSafe.
    if (spec == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, nullable ones included, in the same order as the option table.
    writer.name("userAlias")
    stringAdapter.toJson(writer, spec.userAlias)
    writer.name("subjectAlias")
    nullableStringAdapter.toJson(writer, spec.subjectAlias)
    writer.name("title")
    stringAdapter.toJson(writer, spec.title)
    writer.name("body")
    stringAdapter.toJson(writer, spec.body)
    writer.name("bodyMentions")
    listOfStringAdapter.toJson(writer, spec.bodyMentions)
    writer.name("media")
    listOfPublishMediaSpecAdapter.toJson(writer, spec.media)
    writer.name("ampId")
    nullableStringAdapter.toJson(writer, spec.ampId)
    writer.name("topic")
    listOfStringAdapter.toJson(writer, spec.topic)
    writer.name("photoLocation")
    nullableLocationAdapter.toJson(writer, spec.photoLocation)
    writer.name("bargainOrderNumber")
    nullableStringAdapter.toJson(writer, spec.bargainOrderNumber)
    writer.name("moods")
    listOfEmojiContentAdapter.toJson(writer, spec.moods)
    writer.endObject()
  }
}
