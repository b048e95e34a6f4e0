/*
 * Moshi adapter that converts SuggestionResource to and from a JSON object with one Int field and
 * two String fields, all required. fromJson collects each recognised key into a nullable local,
 * skips unknown keys, and builds the object only after endObject. A present-but-null value or an
 * absent key therefore throws a JsonDataException naming the field. toJson writes is_hot, type and
 * title in that fixed order.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchSuggestionService_SuggestionResourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchSuggestionService.SuggestionResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_hot", "type", "title")

    /**
     * is_hot is decoded through Moshi's Int adapter, so a JSON value that is not a whole Int fails
     * there.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_hot")

    /**
     * This one string adapter serves both type and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * 64 is the exact length: 21 for the prefix, 42 for the qualified name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("SearchSuggestionService.SuggestionResource").append(')') }

    public override fun fromJson(reader: JsonReader): SearchSuggestionService.SuggestionResource {
        var is_hot: Int? = null
        var type: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the Options order is_hot, type, title; -1 marks an unknown
            // key, and both its name and its value are skipped.
            when (reader.selectName(this.options)) {
                0 ->
                    is_hot = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_hot",
                            "is_hot", reader)
                1 ->
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                2 ->
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key never appeared; for example, {"type":"a","title":"b"}
        // throws missingProperty for is_hot.
        return SearchSuggestionService.SuggestionResource(
                is_hot = is_hot ?: throw Util.missingProperty("is_hot", "is_hot", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchSuggestionService.SuggestionResource?)
            {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_hot")
        this.intAdapter.toJson(writer, value_.is_hot)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
