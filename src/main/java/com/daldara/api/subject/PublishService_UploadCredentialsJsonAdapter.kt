/*
 * Converts between PublishService.UploadCredentials and a JSON object using Moshi. fromJson reads
 * each key and matches it against options, reads the value with one shared String adapter into a
 * nullable local, and skips any key it does not know. After the object closes it builds the
 * credentials, so all five keys must be present and non-null. toJson writes the same five keys in
 * a fixed order. The position of each name in options must match the numbered branches in
 * fromJson.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
class PublishService_UploadCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<PublishService.UploadCredentials>() {
  /**
   * selectName returns the index of the matched name, so the order here fixes the mapping: 0 is
   * "AccessKeySecret" and 4 is "callback_url". Reordering this list without changing the when
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AccessKeySecret", "AccessKeyId", "Expiration",
      "SecurityToken", "callback_url")

  /**
   * One adapter serves all five String fields. The field name passed here only feeds Moshi's
   * lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "AccessKeySecret")

  /**
   * The 54 is an exact capacity hint: 21 characters for "GeneratedJsonAdapter(", 32 for the type
   * name and 1 for ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PublishService.UploadCredentials").append(')') }

  override fun fromJson(reader: JsonReader): PublishService.UploadCredentials {
    // The locals start as null so the code can tell an absent key from a present one. An explicit
    // JSON null throws unexpectedNull at once, while an absent key throws missingProperty only
    // when the object is built.
    var accessKeySecret: String? = null
    var accessKeyId: String? = null
    var expiration: String? = null
    var securityToken: String? = null
    var callback_url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> accessKeySecret = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("AccessKeySecret", "AccessKeySecret", reader)
        1 -> accessKeyId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("AccessKeyId", "AccessKeyId", reader)
        2 -> expiration = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("Expiration", "Expiration", reader)
        3 -> securityToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("SecurityToken", "SecurityToken", reader)
        4 -> callback_url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("callback_url", "callback_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the unmatched name has not been consumed, so both skips are needed. Without
          // skipValue, the value would be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null checks run in argument order, so an object holding only "AccessKeyId" reports
    // "AccessKeySecret" as the missing property.
    return PublishService.UploadCredentials(
        accessKeySecret ?: throw Util.missingProperty("AccessKeySecret", "AccessKeySecret", reader),
        accessKeyId ?: throw Util.missingProperty("AccessKeyId", "AccessKeyId", reader),
        expiration ?: throw Util.missingProperty("Expiration", "Expiration", reader),
        securityToken ?: throw Util.missingProperty("SecurityToken", "SecurityToken", reader),
        callback_url ?: throw Util.missingProperty("callback_url", "callback_url", reader)
    )
  }

  /**
   * A null value is rejected here, and nulls have to be handled by a nullSafe() wrapper. The keys
   * are always written in this fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: PublishService.UploadCredentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AccessKeySecret")
    stringAdapter.toJson(writer, value_.accessKeySecret)
    writer.name("AccessKeyId")
    stringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("Expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("SecurityToken")
    stringAdapter.toJson(writer, value_.securityToken)
    writer.name("callback_url")
    stringAdapter.toJson(writer, value_.callback_url)
    writer.endObject()
  }
}
