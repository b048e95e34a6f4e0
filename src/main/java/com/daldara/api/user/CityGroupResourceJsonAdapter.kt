/*
 * Reads and writes CityGroupResource as a JSON object with group and content keys. The list is
 * handed to a List<CityResource> adapter obtained from Moshi, which decodes each element as a
 * CityResource. Fields are gathered into nullable locals while the object is scanned, and the
 * instance is built only after endObject, so key order in the input does not matter.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CityGroupResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CityGroupResource>() {
    /**
     * selectName returns 0 for group, 1 for content and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "group")
    private val listOfCityResourceAdapter: JsonAdapter<List<CityResource>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CityResource::class.java), emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(CityGroupResource)"
    override fun fromJson(reader: JsonReader): CityGroupResource {
        var group: String? = null
        var content: List<CityResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                }
                1 -> {
                    // An empty array is accepted as an empty list; only an explicit null is
                    // rejected.
                    content = listOfCityResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                }
            }
        }
        reader.endObject()
        // For {"group":"A"} with no content, construction throws a missing-property error that
        // names content.
        return CityGroupResource(group = group ?: throw Util.missingProperty("group", "group", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader))
    }

    override fun toJson(writer: JsonWriter, resource: CityGroupResource?) {
        if (resource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as group then content, whatever order the input used.
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, resource.group)
        writer.name("content")
        listOfCityResourceAdapter.toJson(writer, resource.content)
        writer.endObject()
    }
}
