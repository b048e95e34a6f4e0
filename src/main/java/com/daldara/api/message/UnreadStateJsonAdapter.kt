/*
 * Moshi adapter for UnreadState: reads display, has_unread, result and unread_count, and an absent
 * key takes the constructor's default. It records which keys it saw in a bit mask. When every key
 * appeared it calls the constructor directly, otherwise it calls the defaults constructor through
 * reflection, passing that mask. Writing always emits all four keys.
 */
package com.daldara.api.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnreadStateJsonAdapter(moshi: Moshi) : JsonAdapter<UnreadState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display", "has_unread",
      "result", "unread_count")

  /**
   * One Int adapter serves all three integer keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "display")

  @Suppress("DEPRECATION")
  private val nullableListOfMessageBeanAdapter: JsonAdapter<List<UnreadState.MessageBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UnreadState.MessageBean::class.java), emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<UnreadState>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UnreadState").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): UnreadState {
    // These starting zeros are placeholders: for an absent key the defaults constructor applies
    // its own default, not these values.
    var display: Int? = 0
    var has_unread: Int? = 0
    var result: List<UnreadState.MessageBean>? = null
    var unread_count: Int? = 0
    // Bit i tracks the i-th parameter; a set bit means that key was absent and takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          display = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display",
              reader)
          // Clearing bit 0 marks display as present; e.g. after reading only display the mask is
          // -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          has_unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_unread",
              "has_unread", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A null result throws nothing, and an explicit null still clears its bit, so it
          // overrides result's default.
          result = nullableListOfMessageBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unread_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread_count",
              "unread_count", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four bits cleared the mask is 0xfffffff0 (-16), meaning every key appeared.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UnreadState(
          display = display as Int,
          has_unread = has_unread as Int,
          result = result,
          unread_count = unread_count as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is the four properties, then the int mask and the marker type.
        localConstructor = UnreadState::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter.
      return localConstructor!!.newInstance(
          display, has_unread, result, unread_count, mask0, null
      )
    }
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: UnreadState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    intAdapter.toJson(writer, value_.display)
    writer.name("has_unread")
    intAdapter.toJson(writer, value_.has_unread)
    writer.name("result")
    nullableListOfMessageBeanAdapter.toJson(writer, value_.result)
    writer.name("unread_count")
    intAdapter.toJson(writer, value_.unread_count)
    writer.endObject()
  }
}
