/*
 * Converts Notice.Toast to and from a JSON object with "message" and "position", both required
 * strings. One non-null stringAdapter is shared by both fields. Because of that, a JSON null in
 * either field throws unexpectedNull, while a missing key throws missingProperty after the object
 * has been read. Unknown keys are skipped. toJson writes message and then position, and throws if
 * handed a null Toast.
 */
package com.daldara.api.infra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
    "DeprecatedCallableAddReplaceWith",
)
public class Notice_ToastJsonAdapter(moshi: Moshi) : JsonAdapter<Notice.Toast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Notice.Toast").append(')') }

  public override fun fromJson(reader: JsonReader): Notice.Toast {
    var message: String? = null
    var position: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // Position goes through the same non-null adapter as message, so it cannot be null either.
        1 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"message":"hi"} reaches this point with position null, and the call throws
    // missingProperty("position").
    return Notice.Toast(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, toast: Notice.Toast?) {
    if (toast == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, toast.message)
    writer.name("position")
    stringAdapter.toJson(writer, toast.position)
    writer.endObject()
  }
}
