/*
 * Converts AssetResource to and from a JSON object with keys url, width, height, alias and type.
 * fromJson reads keys in any order into local nullables, skips unknown keys, and after endObject
 * requires the four non-null fields, while type may stay null. toJson writes all five keys in
 * declaration order. The two non-null adapters each serve two fields, and a separate boxed Int
 * adapter handles the nullable type.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height", "alias", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    /**
     * The boxed Integer type, unlike the primitive one above, lets this adapter read and write
     * null for type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Capacity 35 equals the result length: 21 for the prefix, 13 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AssetResource").append(')')
    }

    override fun fromJson(reader: JsonReader): AssetResource {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        var alias: String? = null
        var type: Int? = null
        while (reader.hasNext()) {
            // Each branch index follows the key order in options, so adding a key needs a matching
            // branch at the same position.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // url and alias share stringAdapter, width and height share intAdapter, and a JSON
                // null in any of these four throws immediately.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                3 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
                // No null check here: an explicit null or a missing type key both leave type null,
                // so type never triggers missingProperty.
                4 -> type = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AssetResource(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssetResource?) {
        // Only the object itself must be non-null; its nullable type field is passed to
        // nullableIntAdapter as it is.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
