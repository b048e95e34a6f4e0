/*
 * Converts BargainGroupResource to and from JSON with Moshi, handing each field to a sub-adapter
 * fetched from the Moshi instance once, at construction. fromJson matches each key by its position
 * in options, keeps the values in local variables, and builds the object only after the whole JSON
 * object has been read. toJson writes all seven keys in a fixed order. bargain_props and share are
 * required, and a JSON null for either one fails just as a missing key does.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainGroupResourceJsonAdapter(moshi: Moshi) : JsonAdapter<BargainGroupResource>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson match on, so "share" is 6; reordering this list without changing those branches would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias",
      "user", "avt", "share_display", "option_share_display", "bargain_props", "share")

  /**
   * One nullable String adapter is shared by the alias, user, avt and share_display fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "alias")

  private val nullableOptionShareDisplayAdapter: JsonAdapter<OptionShareDisplay?> =
      moshi.adapter(OptionShareDisplay::class.java, emptySet(), "option_share_display")

  /**
   * This is declared non-nullable, but fromJson still checks its result for null, because a JSON
   * null can come back through it.
   */
  private val bargainPropAdapter: JsonAdapter<BargainProp> =
      moshi.adapter(BargainProp::class.java, emptySet(), "bargain_props")

  private val bargainShareTipAdapter: JsonAdapter<BargainShareTip> =
      moshi.adapter(BargainShareTip::class.java, emptySet(), "share")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BargainGroupResource").append(')')
    }

  /**
   * The nullable fields have no defaults here, so a missing key leaves them null; if a key appears
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): BargainGroupResource {
    var alias: String? = null
    var user: String? = null
    var avt: String? = null
    var share_display: String? = null
    var option_share_display: OptionShareDisplay? = null
    var bargain_props: BargainProp? = null
    var share: BargainShareTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = nullableStringAdapter.fromJson(reader)
        1 -> user = nullableStringAdapter.fromJson(reader)
        2 -> avt = nullableStringAdapter.fromJson(reader)
        3 -> share_display = nullableStringAdapter.fromJson(reader)
        4 -> option_share_display = nullableOptionShareDisplayAdapter.fromJson(reader)
        5 -> {
          bargain_props = bargainPropAdapter.fromJson(reader)
          // A present key holding an explicit null is reported as unexpectedNull, which is a
          // different error from the absent-key check after endObject.
          if (bargain_props == null) {
            throw Util.unexpectedNull("bargain_props", "bargain_props", reader)
          }
        }
        6 -> {
          share = bargainShareTipAdapter.fromJson(reader)
          if (share == null) {
            throw Util.unexpectedNull("share", "share", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next hasNext and selectName would read the
          // unknown value as if it were a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so any error about a required field comes after the
    // whole object has been consumed.
    if (bargain_props == null) {
      throw Util.missingProperty("bargain_props", "bargain_props", reader)
    }
    if (share == null) {
      throw Util.missingProperty("share", "share", reader)
    }
    return BargainGroupResource(
        alias = alias,
        user = user,
        avt = avt,
        share_display = share_display,
        option_share_display = option_share_display,
        bargain_props = bargain_props,
        share = share
    )
  }

  override fun toJson(writer: JsonWriter, value: BargainGroupResource?) {
    // A null top-level value is rejected here; writing nulls needs the nullSafe wrapper named in
    // the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value.alias)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value.user)
    writer.name("avt")
    nullableStringAdapter.toJson(writer, value.avt)
    writer.name("share_display")
    nullableStringAdapter.toJson(writer, value.share_display)
    writer.name("option_share_display")
    nullableOptionShareDisplayAdapter.toJson(writer, value.option_share_display)
    writer.name("bargain_props")
    bargainPropAdapter.toJson(writer, value.bargain_props)
    writer.name("share")
    bargainShareTipAdapter.toJson(writer, value.share)
    writer.endObject()
  }
}
