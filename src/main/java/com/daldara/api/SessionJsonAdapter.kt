/*
 * Converts a Session to and from a JSON object with one required "data" member, whose contents go
 * through the SessionContent adapter taken from the Moshi instance. fromJson keeps the member in a
 * local while it scans keys in any order. It builds the Session only after the object closes, and
 * toJson writes the same single member back.
 */
package com.daldara.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Session>() {
  /**
   * Index 0 in the key switch below refers to "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val sessionContentAdapter: JsonAdapter<SessionContent> =
      moshi.adapter(SessionContent::class.java, emptySet(), "data")

  /**
   * The capacity of 29 is the length of "GeneratedJsonAdapter(Session)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')')
  }

  override fun fromJson(reader: JsonReader): Session {
    reader.beginObject()
    var data: SessionContent? = null
    while (reader.hasNext()) {
      // selectName returns the position of a matching key in options, or -1; a repeated "data" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          data = sessionContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // selectName does not consume an unmatched name, so the name and its value are skipped
          // here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" fails here, only after the whole object has been read.
    return Session(
        data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    sessionContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
