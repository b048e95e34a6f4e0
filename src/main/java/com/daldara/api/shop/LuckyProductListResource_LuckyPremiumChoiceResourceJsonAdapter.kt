/*
 * Reads and writes the premium-choice object nested inside a lucky product, using the same scheme
 * as the outer adapter: a key table, per-type delegates and validation after the loop. Unlike the
 * outer object, all five properties are required and none may be null. An object that lacks any of
 * them, or sets one to null, fails to parse.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class LuckyProductListResource_LuckyPremiumChoiceResourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<LuckyProductListResource.LuckyPremiumChoiceResource>() {
    /**
     * Index order matters: "title" is 0 and "images" is 4, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title", "dish_name", "subject_alias", "user", "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val userResourceAdapter: JsonAdapter<LuckyProductListResource.LuckyPremiumChoiceResource.UserResource> =
            moshi.adapter(LuckyProductListResource.LuckyPremiumChoiceResource.UserResource::class.java,
                    emptySet(), "user")

    /**
     * Built from a parameterized List<String> type so Moshi picks a collection adapter that reads
     * a JSON array of strings. An empty array gives an empty list, which passes the required
     * check.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "images")

    override fun toString(): String = StringBuilder(73).append("GeneratedJsonAdapter(")
            .append("LuckyProductListResource.LuckyPremiumChoiceResource").append(')').toString()

    override fun fromJson(reader: JsonReader): LuckyProductListResource.LuckyPremiumChoiceResource {
        reader.beginObject()
        var title: String? = null
        var dish_name: String? = null
        var subject_alias: String? = null
        var user: LuckyProductListResource.LuckyPremiumChoiceResource.UserResource? = null
        var images: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields in
                    // the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    dish_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dish_name", "dish_name", reader)
                }
                2 -> {
                    subject_alias = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subject_alias", "subject_alias", reader)
                }
                3 -> {
                    // user is parsed by whatever adapter Moshi has for UserResource. A null
                    // result, whether from a JSON null or from that adapter, is rejected here.
                    user = userResourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user", "user", reader)
                }
                4 -> {
                    images = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("images", "images", reader)
                }
            }
        }
        // All five checks run after endObject, so the first missing key in the order below is the
        // one reported. For example, an object with only title fails on dish_name.
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (dish_name == null) {
            throw Util.missingProperty("dish_name", "dish_name", reader)
        }
        if (subject_alias == null) {
            throw Util.missingProperty("subject_alias", "subject_alias", reader)
        }
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        if (images == null) {
            throw Util.missingProperty("images", "images", reader)
        }
        // This is a positional call, and title, dish_name and subject_alias are all strings, so
        // the order must match the constructor exactly.
        return LuckyProductListResource.LuckyPremiumChoiceResource(title, dish_name, subject_alias,
                user, images)
    }

    override fun toJson(writer: JsonWriter,
            resource: LuckyProductListResource.LuckyPremiumChoiceResource?) {
        // Null input throws NullPointerException; wrapping the adapter with nullSafe() is the way
        // to allow it.
        val value: LuckyProductListResource.LuckyPremiumChoiceResource =
                Objects.requireNonNull(resource,
                        "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        // All five keys are always written, in key-table order.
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

        writer.endObject()
    }
}
