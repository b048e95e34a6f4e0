/*
 * Converts UserSearchResult to and from a JSON object, using delegate adapters fetched from Moshi
 * once at construction. fromJson accepts keys in any order and routes each known key to its
 * delegate. It skips unknown keys and needs all six fields before it builds the result. toJson
 * writes the six fields in a fixed order through the same delegates.
 */
package com.daldara.api.search

import com.daldara.api.Action
import com.daldara.api.FollowButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Objects

class UserSearchResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSearchResult>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * when branches in fromJson: alias is 0 and action is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "avt", "title",
      "subtitle", "button", "action")

  /**
   * A single String delegate serves all four string fields, even though it is requested under the
   * name alias.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "alias")

  private val followButtonAdapter: JsonAdapter<FollowButton> =
      moshi.adapter(FollowButton::class.java, emptySet(), "button")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserSearchResult").append(')')
  }

  override fun fromJson(reader: JsonReader): UserSearchResult {
    var alias: String? = null
    var avt: String? = null
    var title: String? = null
    var subtitle: String? = null
    var button: FollowButton? = null
    var action: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once instead of being stored, because every field of
        // the result is non-null.
        0 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
            reader)
        1 -> avt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avt", "avt",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> button = followButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
            "button", reader)
        5 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after an unknown name must be consumed as well, or the next selectName call
          // would find a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON are still null and raise a missing-property error here. The
    // checks run in constructor order, so when several fields are missing, the first one in that
    // order is reported.
    return UserSearchResult(
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
        avt = avt ?: throw Util.missingProperty("avt", "avt", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserSearchResult?) {
    // A null value is rejected, so callers that need null output must wrap this adapter with
    // nullSafe.
    val value_ = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
    writer.beginObject()
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("avt")
    stringAdapter.toJson(writer, value_.avt)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("button")
    followButtonAdapter.toJson(writer, value_.button)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
