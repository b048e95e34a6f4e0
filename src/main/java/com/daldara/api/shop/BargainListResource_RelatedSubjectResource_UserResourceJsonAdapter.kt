/*
 * Converts JSON objects with the keys name, avt and alias to and from UserResource. fromJson reads
 * the keys in any order and skips unknown ones. It requires all three keys to be present with
 * non-null string values before it builds the object. toJson writes the three keys in a fixed
 * order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainListResource_RelatedSubjectResource_UserResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainListResource.RelatedSubjectResource.UserResource>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName map to the when branches below, so reordering
     * these names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avt", "alias")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity of 77 is 21 characters for "GeneratedJsonAdapter(", plus 55 for the class name,
     * plus 1 for ")".
     */
    override fun toString(): String = buildString(77) { append("GeneratedJsonAdapter(").append("BargainListResource.RelatedSubjectResource.UserResource").append(')') }

    override fun fromJson(reader: JsonReader):
            BargainListResource.RelatedSubjectResource.UserResource {
        var name: String? = null
        var avt: String? = null
        var alias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a present key fails at once, which is a different error
                    // from a key that is missing.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    avt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avt", "avt", reader)
                }
                2 -> {
                    alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, so an object lacking "avt" is read
        // fully and then rejected.
        return BargainListResource.RelatedSubjectResource.UserResource(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avt = avt ?: throw Util.missingProperty("avt", "avt", reader),
                alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BargainListResource.RelatedSubjectResource.UserResource?) {
        // Null input is refused outright; callers that need to write null must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avt")
        stringAdapter.toJson(writer, value.avt)
        writer.name("alias")
        stringAdapter.toJson(writer, value.alias)
        writer.endObject()
    }
}
