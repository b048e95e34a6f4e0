/*
 * Reads and writes ShopSection as a JSON object of six keys, all required and non-null. Delegate
 * adapters for String and Button are resolved once from the given Moshi and reused by both
 * directions. Reading matches keys against a fixed option table and checks for absent fields only
 * after the object ends. Writing emits the keys in the table's order.
 */
package com.daldara.api.search

import com.daldara.api.Button
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopSection>() {
    /**
     * The position of each name is the index that fromJson's when branches expect, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover",
        "title",
        "subtitle1",
        "subtitle2",
        "right_text",
        "button")

    /**
     * One String adapter handles cover, title, subtitle1, subtitle2 and right_text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cover")

    private val buttonAdapter: JsonAdapter<Button> =
        moshi.adapter(Button::class.java, emptySet(), "button")

    /**
     * 33 is the exact output length: 21 for the prefix, 11 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ShopSection")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ShopSection {
        reader.beginObject()
        var cover: String? = null
        var title: String? = null
        var subtitle1: String? = null
        var subtitle2: String? = null
        var right_text: String? = null
        var button: Button? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are dropped together with their values, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any field throws immediately; a repeated key keeps its last
                // value.
                0 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle1",
                    "subtitle1", reader)
                3 -> subtitle2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle2",
                    "subtitle2", reader)
                4 -> right_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right_text",
                    "right_text", reader)
                5 -> button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the first such field in argument
        // order throws missingProperty.
        return ShopSection(
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle1 = subtitle1 ?: throw Util.missingProperty("subtitle1", "subtitle1", reader),
            subtitle2 = subtitle2 ?: throw Util.missingProperty("subtitle2", "subtitle2", reader),
            right_text = right_text ?: throw Util.missingProperty("right_text", "right_text", reader),
            button = button ?: throw Util.missingProperty("button", "button", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopSection?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle1")
        stringAdapter.toJson(writer, value_.subtitle1)
        writer.name("subtitle2")
        stringAdapter.toJson(writer, value_.subtitle2)
        writer.name("right_text")
        stringAdapter.toJson(writer, value_.right_text)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
