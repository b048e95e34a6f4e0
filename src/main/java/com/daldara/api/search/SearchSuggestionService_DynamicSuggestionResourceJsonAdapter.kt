/*
 * Moshi adapter that converts DynamicSuggestionResource to and from a JSON object with two
 * required string fields. Reading stores each known key in a nullable local and skips any other
 * key. The object is built only after the closing brace, so a missing or null field fails with a
 * JsonDataException that names it. Writing emits title and then alias through the one shared
 * string adapter.
 */
package com.daldara.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchSuggestionService_DynamicSuggestionResourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchSuggestionService.DynamicSuggestionResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "alias")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The capacity of 71 is the exact length: 21 for the prefix, 49 for the qualified name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("SearchSuggestionService.DynamicSuggestionResource").append(')')
}

    public override fun fromJson(reader: JsonReader): SearchSuggestionService.DynamicSuggestionResource {
        var title: String? = null
        var alias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for title, 1 for alias) or -1 for
            // any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 ->
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title", "title", reader)
                1 ->
                    alias = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                            "alias", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchSuggestionService.DynamicSuggestionResource(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchSuggestionService.DynamicSuggestionResource?)
            {
        // Callers that need to write null must wrap this adapter with nullSafe, which handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("alias")
        this.stringAdapter.toJson(writer, value_.alias)
        writer.endObject()
    }
}
