/*
 * Creates an empty bean with the no-argument constructor, then fills count and type from the
 * matching keys. Keys that are absent leave the values the constructor set. Writing emits both
 * keys.
 */
package com.daldara.api.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Field

/**
 * MessageBean's setters are private, so count and type are written through their backing fields.
 */
@Suppress("DEPRECATION")
class UnreadState_MessageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadState.MessageBean>() {
  /**
   * selectName gives 0 for count, 1 for type and -1 for anything else, whose value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Looked up once when the adapter is built, so a missing field fails then rather than on the
   * first read.
   */
  private val countField: Field = UnreadState.MessageBean::class.java.getDeclaredField("count")
      .apply { isAccessible = true }

  private val typeField: Field = UnreadState.MessageBean::class.java.getDeclaredField("type")
      .apply { isAccessible = true }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UnreadState.MessageBean").append(')') }

  override fun fromJson(reader: JsonReader): UnreadState.MessageBean {
    val result = UnreadState.MessageBean()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // count must be a non-null number, so {"count":null} throws rather than writing 0.
        0 -> countField.setInt(result, intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "count", "count", reader))
        // type accepts null, so {"type":null} sets the field to null.
        1 -> typeField.set(result, nullableStringAdapter.fromJson(reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UnreadState.MessageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
