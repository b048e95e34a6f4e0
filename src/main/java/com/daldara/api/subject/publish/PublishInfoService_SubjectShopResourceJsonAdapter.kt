/*
 * Converts between a two-field JSON object and PublishInfoService.SubjectShopResource. The object
 * holds a shop id and a name, both strings. fromJson collects both values in a key loop, skips any
 * other key, and builds the resource after the object closes. toJson writes id and then name.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublishInfoService_SubjectShopResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.SubjectShopResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name"
    )

    /**
     * id and name share this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("PublishInfoService.SubjectShopResource").append(')')
        }
    }

    /**
     * A JSON null for either field fails at once through unexpectedNull; a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): PublishInfoService.SubjectShopResource {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before name, so an empty object {} is reported as missing id.
        return PublishInfoService.SubjectShopResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Passing a null resource throws instead of writing JSON null; callers that need null output
     * must use nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, resource: PublishInfoService.SubjectShopResource?) {
        if (resource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, resource.id)
        writer.name("name")
        stringAdapter.toJson(writer, resource.name)
        writer.endObject()
    }
}
