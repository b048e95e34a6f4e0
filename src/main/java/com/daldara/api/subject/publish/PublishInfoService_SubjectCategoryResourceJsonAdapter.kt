/*
 * Converts between a JSON object and PublishInfoService.SubjectCategoryResource, including a
 * nested list of child categories of the same type. id and content are required and cannot be
 * null. sub_categories may be absent or null, and either way it reads as null. Nested categories
 * are decoded by an array adapter that Moshi resolves for this same class, so a category tree of
 * any depth is read and written through this type.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublishInfoService_SubjectCategoryResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishInfoService.SubjectCategoryResource>() {
    /**
     * Key positions here must match the numbered branches in fromJson: 0 is id, 1 is content, 2 is
     * sub_categories.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "content",
        "sub_categories"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * The element type is SubjectCategoryResource itself, so Moshi resolves an adapter for this
     * same class for each element, and children are parsed recursively, e.g. a category whose
     * sub_categories holds two objects yields an array of two resources.
     */
    private val nullableArrayOfSubjectCategoryResourceAdapter: JsonAdapter<Array<PublishInfoService.SubjectCategoryResource>> =
        moshi.adapter(
            Types.arrayOf(PublishInfoService.SubjectCategoryResource::class.java),
            emptySet(),
            "sub_categories"
        )

    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("PublishInfoService.SubjectCategoryResource").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PublishInfoService.SubjectCategoryResource {
        reader.beginObject()
        var id: Int? = null
        var content: String? = null
        var subCategories: Array<PublishInfoService.SubjectCategoryResource>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content",
                    "content",
                    reader
                )
                // Unlike the other branches there is no null check, so a JSON null here leaves
                // subCategories null, the same as when the key is missing.
                2 -> subCategories = nullableArrayOfSubjectCategoryResourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // subCategories is passed by position as the third argument and is not checked, so it
        // reaches the resource as null when the key was absent.
        return PublishInfoService.SubjectCategoryResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            subCategories
        )
    }

    override fun toJson(writer: JsonWriter, resource: PublishInfoService.SubjectCategoryResource?) {
        if (resource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, resource.id)
        writer.name("content")
        stringAdapter.toJson(writer, resource.content)
        writer.name("sub_categories")
        // The array is read from the resource's sub_categories property, which fromJson fills by
        // position, and it is always written under the sub_categories key.
        nullableArrayOfSubjectCategoryResourceAdapter.toJson(writer, resource.sub_categories)
        writer.endObject()
    }
}
