/*
 * Reads and writes Inbox as JSON through Moshi. fromJson matches each key by its index in options
 * and hands the value to a per-type sub-adapter. For each defaulted field it sees, it clears one
 * bit of mask0, and the final mask picks between the plain constructor and a cached reflective
 * defaults constructor. toJson writes all seven keys in a fixed order.
 */
package com.daldara.api.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboxJsonAdapter(moshi: Moshi) : JsonAdapter<Inbox>() {
  /**
   * Key order here fixes the index selectName returns, so it must line up with the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sender_id", "unread_count",
      "last_content", "time", "user_info", "can_reply", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sender_id")

  /**
   * Shared by unread_count and can_reply.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unread_count")

  private val nullableInfoAdapter: JsonAdapter<Inbox.Info?> = moshi.adapter(Inbox.Info::class.java,
      emptySet(), "user_info")

  private val typeAdapter: JsonAdapter<Inbox.Type> = moshi.adapter(Inbox.Type::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Inbox>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Inbox").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Inbox {
    var sender_id: String? = null
    var unread_count: Int? = 0
    var last_content: String? = null
    var time: String? = null
    var user_info: Inbox.Info? = null
    var can_reply: Int? = 0
    var type: Inbox.Type? = null
    // mask0 starts with all bits set; bit i (0 to 5) is cleared when the i-th defaulted field
    // appears. type gets no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sender_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          unread_count = intAdapter.fromJson(reader)
          // An explicit JSON null here is an error, not a request for the default.
          if (unread_count == null) throw Util.unexpectedNull("unread_count", "unread_count",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          last_content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          user_info = nullableInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          can_reply = intAdapter.fromJson(reader)
          if (can_reply == null) throw Util.unexpectedNull("can_reply", "can_reply", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = typeAdapter.fromJson(reader)
          // Reading type leaves mask0 untouched; a missing type is reported only after the whole
          // object has been read.
          if (type == null) throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is consumed too, so the reader stays positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all six defaulted keys present, bits 0 to 5 are cleared and -1 becomes
    // 0xffffffc0. If only can_reply is missing, bit 5 stays set, giving 0xffffffe0, and the
    // reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Inbox(
          sender_id = sender_id,
          unread_count = unread_count!!,
          last_content = last_content,
          time = time,
          user_info = user_info,
          can_reply = can_reply!!,
          type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the seven fields, then an Int mask and a marker; each set mask bit
        // tells the constructor to replace that argument with its declared default.
        localConstructor = Inbox::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Inbox.Info::class.java, Int::class.javaPrimitiveType, Inbox.Type::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Unset Int fields pass their initial 0, which the constructor ignores because their mask
      // bit is still set.
      return localConstructor.newInstance(
          sender_id, unread_count, last_content, time, user_info, can_reply,
          type ?: throw Util.missingProperty("type", "type", reader), mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Inbox?) {
    // Null input is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sender_id")
    nullableStringAdapter.toJson(writer, value_.sender_id)
    writer.name("unread_count")
    intAdapter.toJson(writer, value_.unread_count)
    writer.name("last_content")
    nullableStringAdapter.toJson(writer, value_.last_content)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("user_info")
    nullableInfoAdapter.toJson(writer, value_.user_info)
    writer.name("can_reply")
    intAdapter.toJson(writer, value_.can_reply)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
