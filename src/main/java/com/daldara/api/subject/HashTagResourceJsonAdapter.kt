/*
 * Converts a HashTagResource to and from a JSON object with the keys tag, last, alias and index.
 * One Moshi String adapter handles the three text fields and one Int adapter handles index.
 * Reading puts each value into a nullable local as its key arrives and builds the object only
 * after the closing brace, so every key must be present with a non-null value. Writing emits all
 * four keys in a fixed order.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class HashTagResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HashTagResource>() {
  /**
   * A key's position in this list is the number selectName returns for it, so the order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "last", "alias", "index")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HashTagResource").append(')') }

  public override fun fromJson(reader: JsonReader): HashTagResource {
    var tag: String? = null
    var last: String? = null
    var alias: String? = null
    var index: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins. An explicit JSON null throws at once, while
      // an absent key throws only after endObject.
      when (reader.selectName(options)) {
        0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
            reader)
        1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
            reader)
        2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
            reader)
        3 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HashTagResource(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: HashTagResource?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.endObject()
  }
}
