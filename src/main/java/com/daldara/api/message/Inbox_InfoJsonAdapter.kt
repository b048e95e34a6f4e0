/*
 * Reads and writes Inbox.Info JSON the same way the Inbox adapter does. Keys are matched by index
 * in options, both strings go through one nullable string adapter, and mask0 records which of the
 * two defaulted fields were present. When both appear, the data class constructor is called
 * directly; otherwise a reflective defaults constructor is looked up once and cached.
 */
package com.daldara.api.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Inbox_InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Inbox.Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Inbox.Info>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Inbox.Info").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Inbox.Info {
    var name: String? = null
    var avt: String? = null
    // Bit 0 tracks name and bit 1 tracks avt; a key that is present clears its bit even when its
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only name is present, only bit 0 is cleared, giving 0xfffffffe, which is not
    // 0xfffffffc, so the reflective branch fills avt with its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Inbox.Info(
          name = name,
          avt = avt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Inbox.Info::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 goes in as the defaults mask and null as the marker argument.
      return localConstructor.newInstance(
          name, avt, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Inbox.Info?) {
    if (value_== null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avt")
    nullableStringAdapter.toJson(writer, value_.avt)
    writer.endObject()
  }
}
