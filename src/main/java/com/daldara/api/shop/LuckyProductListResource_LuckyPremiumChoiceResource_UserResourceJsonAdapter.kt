/*
 * Converts LuckyProductListResource.LuckyPremiumChoiceResource.UserResource to and from a JSON
 * object with Moshi, using one shared string adapter for all three fields. fromJson reads "name",
 * "avt" and "alias" in any order into locals and builds the object only when all three are present
 * and non-null. toJson writes the same three keys in that fixed order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

class LuckyProductListResource_LuckyPremiumChoiceResource_UserResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LuckyProductListResource.LuckyPremiumChoiceResource.UserResource>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * below must keep the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avt", "alias")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "LuckyProductListResource.LuckyPremiumChoiceResource.UserResource" + ")"

   override fun fromJson(reader: JsonReader):
      LuckyProductListResource.LuckyPremiumChoiceResource.UserResource {
    var name: String? = null
    var avt: String? = null
    var alias: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins, because each branch only overwrites the local
      // variable.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with an unexpected-null error, so {"name":null} is
        // reported differently from an object where "name" is missing.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> avt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avt", "avt",
            reader)
        2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and the elvis then throws a
    // missing-property error for that key; for example, {"name":"a","avt":"b"} fails on alias.
    return LuckyProductListResource.LuckyPremiumChoiceResource.UserResource(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avt = avt ?: throw Util.missingProperty("avt", "avt", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
    )
  }

   override fun toJson(writer: JsonWriter,
      resource: LuckyProductListResource.LuckyPremiumChoiceResource.UserResource?) {
    // Null input is refused instead of being written as JSON null; a caller that needs null output
    // must wrap this adapter with nullSafe().
    if (resource == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, resource.name)
    writer.name("avt")
    stringAdapter.toJson(writer, resource.avt)
    writer.name("alias")
    stringAdapter.toJson(writer, resource.alias)
    writer.endObject()
  }
}
