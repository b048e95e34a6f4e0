/*
 * Converts between JSON objects and Bargain values with Moshi, reading and writing eight fixed
 * keys. fromJson walks the object once and matches each key against a prebuilt options table. It
 * hands each value to one of three child adapters, then checks that every key was seen before it
 * builds the result. toJson writes the same eight keys in a fixed order, whatever order they were
 * read in. The child adapters are looked up once from the Moshi instance in the constructor and
 * reused on every call.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BargainJsonAdapter(moshi: Moshi) : JsonAdapter<Bargain>() {
    /**
     * The order of these names ties them to the when branches in fromJson: selectName returns a
     * name's index, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "bargain_status",
            "bargain_status_label",
            "price",
            "view_count",
            "bargain_count",
            "cover"
        )
    /**
     * One Int adapter serves id, bargain_status, view_count and bargain_count; the "id" argument
     * is only the field name attached to this lookup.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * Shared in the same way by title, bargain_status_label and cover.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val pricesAdapter =
        moshi.adapter<Bargain.Prices>(Bargain.Prices::class.java, emptySet(), "price")

    /**
     * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for Bargain
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Bargain")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Bargain {
        // Each slot starts null, so a null after the loop means the key never appeared; a key
        // repeated in the input overwrites its earlier value.
        var idVar: Int? = null
        var title: String? = null
        var bargain_status: Int? = null
        var bargain_status_label: String? = null
        var price: Bargain.Prices? = null
        var view_count: Int? = null
        var bargain_count: Int? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives 0 to 7 for a known key and consumes it, or -1 for any other key without
            // consuming the name.
            val selectName = reader.selectName(options)
            when (selectName) {
                0 -> {
                    idVar = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once, reporting the
                    // reader's path, instead of reaching the missing-key checks below.
                    if (idVar == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                2 -> {
                    bargain_status = intAdapter.fromJson(reader)
                    if (bargain_status == null) {
                        throw unexpectedNull(
                            "bargain_status",
                            "bargain_status",
                            reader
                        )
                    }
                }
                3 -> {
                    bargain_status_label = stringAdapter.fromJson(reader)
                    if (bargain_status_label == null) {
                        throw unexpectedNull(
                            "bargain_status_label",
                            "bargain_status_label",
                            reader
                        )
                    }
                }
                4 -> {
                    price = pricesAdapter.fromJson(reader)
                    if (price == null) {
                        throw unexpectedNull(
                            "price",
                            "price",
                            reader
                        )
                    }
                }
                5 -> {
                    view_count = intAdapter.fromJson(reader)
                    if (view_count == null) {
                        throw unexpectedNull(
                            "view_count",
                            "view_count",
                            reader
                        )
                    }
                }
                6 -> {
                    bargain_count = intAdapter.fromJson(reader)
                    if (bargain_count == null) {
                        throw unexpectedNull(
                            "bargain_count",
                            "bargain_count",
                            reader
                        )
                    }
                }
                7 -> {
                    cover = stringAdapter.fromJson(reader)
                    if (cover == null) {
                        throw unexpectedNull(
                            "cover",
                            "cover",
                            reader
                        )
                    }
                }
                -1 -> {
                    // After a -1 match the name is still pending, so both skipName and skipValue
                    // are needed; an unknown pair such as "extra": [1,2] is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are reported only after the whole object is consumed, in declaration order,
        // so with both title and cover absent the error names title.
        reader.endObject()
        if (idVar == null) {
            throw missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw missingProperty("title", "title", reader)
        }
        if (bargain_status == null) {
            throw missingProperty("bargain_status", "bargain_status", reader)
        }
        if (bargain_status_label == null) {
            throw missingProperty(
                "bargain_status_label",
                "bargain_status_label",
                reader
            )
        }
        if (price == null) {
            throw missingProperty("price", "price", reader)
        }
        if (view_count == null) {
            throw missingProperty("view_count", "view_count", reader)
        }
        if (bargain_count == null) {
            throw missingProperty("bargain_count", "bargain_count", reader)
        }
        if (cover == null) {
            throw missingProperty("cover", "cover", reader)
        }
        // The checks above smart-cast every local to non-null, and the arguments are passed
        // positionally in the options order.
        return Bargain(
            idVar,
            title,
            bargain_status,
            bargain_status_label,
            price,
            view_count,
            bargain_count,
            cover
        )
    }

    override fun toJson(writer: JsonWriter, value_: Bargain?) {
        // Null is rejected rather than written; callers that need JSON null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("bargain_status")
        intAdapter.toJson(writer, value_.bargain_status)
        writer.name("bargain_status_label")
        stringAdapter.toJson(writer, value_.bargain_status_label)
        writer.name("price")
        pricesAdapter.toJson(writer, value_.price)
        writer.name("view_count")
        intAdapter.toJson(writer, value_.view_count)
        writer.name("bargain_count")
        intAdapter.toJson(writer, value_.bargain_count)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
