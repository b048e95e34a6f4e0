/*
 * Converts Notice.Popup to and from a JSON object keyed type, title, content, button and tip. Each
 * field's value is handed to an adapter that the constructor obtains from the supplied Moshi
 * instance, and these adapters are shared by both directions. fromJson collects the fields into
 * local variables while it walks the object, then builds the Popup once the object has closed.
 * Type, title, content and button are required, while tip may be absent or null. toJson writes the
 * five keys in a fixed order.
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
public class Notice_PopupJsonAdapter(moshi: Moshi) : JsonAdapter<Notice.Popup>() {
  /**
   * selectName returns the position of the matched name in this list (type is 0 and tip is 4), and
   * the branches in fromJson depend on those indices. If the list is reordered, the when branches
   * must be changed to match, or values will go into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "content",
      "button", "tip")

  private val typeAdapter: JsonAdapter<Notice.Popup.Type> =
      moshi.adapter<Notice.Popup.Type>(Notice.Popup.Type::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val buttonAdapter: JsonAdapter<Notice.Popup.Button> =
      moshi.adapter<Notice.Popup.Button>(Notice.Popup.Button::class.java, emptySet(), "button")

  /**
   * Reads the same String type as stringAdapter, but a JSON null yields null here instead of
   * throwing, which is why only tip uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "tip")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Notice.Popup").append(')') }

  public override fun fromJson(reader: JsonReader): Notice.Popup {
    var type: Notice.Popup.Type? = null
    var title: String? = null
    var content: String? = null
    var button: Notice.Popup.Button? = null
    var tip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is assigned twice, so the last value wins. An unlisted key
      // returns -1.
      when (reader.selectName(options)) {
        // An explicit "type": null fails here with unexpectedNull, which is kept apart from a key
        // that is simply absent.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button",
            reader)
        // There is no null check, so a missing tip and a "tip": null both leave tip null.
        4 -> tip = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would
          // read the leftover value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only after the whole object has been read. For example,
    // {"type":…,"title":"a","content":"b"} throws missingProperty for "button".
    return Notice.Popup(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader),
        tip = tip
    )
  }

  public override fun toJson(writer: JsonWriter, popup: Notice.Popup?) {
    if (popup == null) {
      // The adapter itself rejects a null Popup, so nullable use needs nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, popup.type)
    writer.name("title")
    stringAdapter.toJson(writer, popup.title)
    writer.name("content")
    stringAdapter.toJson(writer, popup.content)
    writer.name("button")
    buttonAdapter.toJson(writer, popup.button)
    writer.name("tip")
    nullableStringAdapter.toJson(writer, popup.tip)
    writer.endObject()
  }
}
