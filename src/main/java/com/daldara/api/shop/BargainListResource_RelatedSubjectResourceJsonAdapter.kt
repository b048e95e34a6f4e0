/*
 * Converts JSON objects to and from BargainListResource.RelatedSubjectResource with Moshi.
 * fromJson walks the object's keys and matches each one against the options table by index. It
 * hands each value to a child adapter: strings, the nested user object, or a list of strings. It
 * builds the result only after the whole object has been read, so all six keys must appear with
 * non-null values. toJson writes the same six keys in a fixed order, and keys it doesn't know are
 * skipped on read.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BargainListResource_RelatedSubjectResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainListResource.RelatedSubjectResource>() {
    /**
     * The order of these names sets the index selectName returns (title 0 through body 5), so the
     * when branches in fromJson must stay in step with it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("title", "dish_name", "subject_alias", "user", "images",
            "body")

    /**
     * A single string adapter serves title, dish_name, subject_alias and body alike.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The nested user object is delegated to whatever adapter moshi supplies for UserResource.
     */
    private val userResourceAdapter:
            JsonAdapter<BargainListResource.RelatedSubjectResource.UserResource> =
            moshi.adapter(BargainListResource.RelatedSubjectResource.UserResource::class.java,
            emptySet(), "user")

    /**
     * Types.newParameterizedType keeps the String element type, so moshi resolves an adapter for
     * List<String> rather than a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    /**
     * The capacity of 64 matches the full text exactly: 21 characters for "GeneratedJsonAdapter(",
     * 42 for the class name, and 1 for ")".
     */
    override fun toString(): String = buildString(64) { append("GeneratedJsonAdapter(").append("BargainListResource.RelatedSubjectResource").append(')') }

    override fun fromJson(reader: JsonReader): BargainListResource.RelatedSubjectResource {
        // Each local starts as null, so a null after the loop means that key never appeared in the
        // object.
        var title: String? = null
        var dish_name: String? = null
        var subject_alias: String? = null
        var user: BargainListResource.RelatedSubjectResource.UserResource? = null
        var images: List<String>? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next loop pass would
                    // read that value as a key.
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but holds JSON null throws here instead of storing
                    // null; if a key repeats, the later value overwrites the earlier one.
                    title =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    dish_name =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dish_name", "dish_name",
                            reader)
                }
                2 -> {
                    subject_alias =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject_alias",
                            "subject_alias", reader)
                }
                3 -> {
                    user =
                            userResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                            reader)
                }
                4 -> {
                    images =
                            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
                            reader)
                }
                5 -> {
                    body =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; for example, an object with every
        // field except "images" fails here.
        return BargainListResource.RelatedSubjectResource(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                dish_name = dish_name ?: throw Util.missingProperty("dish_name", "dish_name", reader),
                subject_alias = subject_alias ?: throw Util.missingProperty("subject_alias", "subject_alias",
                reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BargainListResource.RelatedSubjectResource?) {
        if (value == null) {
            // This adapter rejects null, so nullable values need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("dish_name")
        stringAdapter.toJson(writer, value.dish_name)
        writer.name("subject_alias")
        stringAdapter.toJson(writer, value.subject_alias)
        writer.name("user")
        userResourceAdapter.toJson(writer, value.user)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
