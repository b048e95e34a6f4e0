/*
 * Reads and writes ShopSearchResource as a JSON object. The constructor resolves one delegate
 * adapter per field type from the given Moshi, and both directions reuse them. fromJson gathers
 * values into locals and builds the object only once the whole object has been read. toJson writes
 * all seven keys in a fixed order.
 */
package com.daldara.api.search

import com.daldara.api.NavigateAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopSearchResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopSearchResource>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson rely on this
     * exact order; inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subtitle",
        "right_text",
        "labels",
        "cover",
        "cover_label",
        "action")

    /**
     * One adapter serves title, subtitle, right_text and cover; it is requested with "title" but
     * not bound to that field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labels")

    /**
     * cover_label is the only field where a JSON null is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cover_label")

    private val navigateActionAdapter: JsonAdapter<NavigateAction> =
        moshi.adapter(NavigateAction::class.java, emptySet(), "action")

    /**
     * Capacity 40 is the exact output length: 21 characters of prefix, 18 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ShopSearchResource")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ShopSearchResource {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var right_text: String? = null
        var labels: List<String>? = null
        var cover: String? = null
        var cover_label: String? = null
        var action: NavigateAction? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "foo": 1 yields -1; both its name and its whole value
                    // are skipped, so extra keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here at once, while an absent key is caught only after
                // endObject. A repeated key overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                    "subtitle",
                    reader)
                2 -> right_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right_text",
                    "right_text",
                    reader)
                3 -> labels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
                    "labels",
                    reader)
                4 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                    "cover", reader)
                // Both null and an absent key leave cover_label null.
                5 -> cover_label = nullableStringAdapter.fromJson(reader)
                6 -> action = navigateActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
            }
        }
        reader.endObject()
        // Any required local still null was absent. Arguments are checked in order, so
        // {"title":"A"} fails on subtitle first.
        return ShopSearchResource(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            right_text = right_text ?: throw Util.missingProperty("right_text", "right_text", reader),
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            cover_label = cover_label,
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopSearchResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("right_text")
        stringAdapter.toJson(writer, value_.right_text)
        writer.name("labels")
        listOfStringAdapter.toJson(writer, value_.labels)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("cover_label")
        // A null cover_label is written as JSON null; the writer may drop it with its name unless
        // it serializes nulls.
        nullableStringAdapter.toJson(writer, value_.cover_label)
        writer.name("action")
        navigateActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
