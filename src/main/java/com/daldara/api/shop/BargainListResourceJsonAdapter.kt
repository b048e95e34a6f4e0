/*
 * Converts a BargainListResource to and from a JSON object with Moshi, using one sub-adapter per
 * value type taken from the Moshi instance when the adapter is built. fromJson reads the members
 * in any order into local variables, matching names against a fixed options table. It checks
 * required members only after the whole object has been read. toJson writes all sixteen members
 * back under the same names, always in one fixed order. Nested price and extra objects are handled
 * by whatever adapters that Moshi instance resolves for those types.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BargainListResourceJsonAdapter(moshi: Moshi) : JsonAdapter<BargainListResource>() {
    /**
     * The position of each name here is the index that selectName returns, and it must line up
     * with the branches 0–15 in fromJson, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "share_image", "title",
            "bargain_status", "bargain_status_label", "name", "region", "distance", "view_count",
            "bargain_count", "is_bookmarked", "label_img", "extra", "price", "is_multiple")

    /**
     * Shared by id and is_multiple, so a JSON null or a missing member simply leaves those
     * properties null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * Shared by all five required string members; a null read through it is turned into an error
     * by the caller rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bargain_status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "region")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "is_bookmarked")

    /**
     * Only extra uses this adapter, and its result may be null.
     */
    private val nullableRelatedSubjectResourceAdapter: JsonAdapter<BargainListResource.RelatedSubjectResource?> =
            moshi.adapter(BargainListResource.RelatedSubjectResource::class.java, emptySet(), "extra")

    private val pricesAdapter: JsonAdapter<BargainListResource.Prices> = moshi.adapter(BargainListResource.Prices::class.java, emptySet(), "price")

    /**
     * The capacity 41 is the exact label length: 21 characters for the prefix, 19 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BargainListResource").append(')')
    }

    /**
     * Each local starts as null, meaning the member has not been seen yet. If a name appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BargainListResource {
        var id: Int? = null
        var cover: String? = null
        var share_image: String? = null
        var title: String? = null
        var bargain_status: Int? = null
        var bargain_status_label: String? = null
        var name: String? = null
        var region: String? = null
        var distance: String? = null
        var view_count: Int? = null
        var bargain_count: Int? = null
        var is_bookmarked: Boolean? = null
        var label_img: String? = null
        var extra: BargainListResource.RelatedSubjectResource? = null
        var price: BargainListResource.Prices? = null
        var is_multiple: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options, and that name is then skipped
            // instead of failing.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for a required member fails here, during the read, with
                // unexpectedNull. A member that is absent altogether fails later, at construction,
                // with missingProperty.
                1 -> cover = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cover", "cover", reader)
                2 -> share_image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("share_image",
                        "share_image", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                4 -> bargain_status = intAdapter.fromJson(reader) ?: throw unexpectedNull("bargain_status",
                        "bargain_status", reader)
                5 -> bargain_status_label = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("bargain_status_label", "bargain_status_label", reader)
                6 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // region, distance and label_img accept null, so both JSON null and absence end up
                // as null.
                7 -> region = nullableStringAdapter.fromJson(reader)
                8 -> distance = nullableStringAdapter.fromJson(reader)
                9 -> view_count = intAdapter.fromJson(reader) ?: throw unexpectedNull("view_count", "view_count",
                        reader)
                10 -> bargain_count = intAdapter.fromJson(reader) ?: throw unexpectedNull("bargain_count",
                        "bargain_count", reader)
                11 -> is_bookmarked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("is_bookmarked",
                        "is_bookmarked", reader)
                12 -> label_img = nullableStringAdapter.fromJson(reader)
                13 -> extra = nullableRelatedSubjectResourceAdapter.fromJson(reader)
                14 -> price = pricesAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
                15 -> is_multiple = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext call lands on the following name.
                    reader.skipValue()
                }
            }
        }
        // Required-member checks come only after the object has been closed, so the error for an
        // absent member is raised once the entire object has been read.
        reader.endObject()
        // For example, JSON that omits "price" reads every other member and then throws
        // missingProperty for price. JSON that omits "region" builds the object with region set to
        // null.
        return BargainListResource(
                id = id,
                cover = cover ?: throw missingProperty("cover", "cover", reader),
                share_image = share_image ?: throw missingProperty("share_image", "share_image", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                bargain_status = bargain_status ?: throw missingProperty("bargain_status", "bargain_status",
                        reader),
                bargain_status_label = bargain_status_label ?: throw missingProperty("bargain_status_label",
                        "bargain_status_label", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                region = region,
                distance = distance,
                view_count = view_count ?: throw missingProperty("view_count", "view_count", reader),
                bargain_count = bargain_count ?: throw missingProperty("bargain_count", "bargain_count", reader),
                is_bookmarked = is_bookmarked ?: throw missingProperty("is_bookmarked", "is_bookmarked", reader),
                label_img = label_img,
                extra = extra,
                price = price ?: throw missingProperty("price", "price", reader),
                is_multiple = is_multiple
        )
    }

    /**
     * Every member is written on every call, nullable ones included, in the order the names appear
     * here.
     */
    override fun toJson(writer: JsonWriter, value_: BargainListResource?) {
        // Only a non-null resource can be written; a caller that needs to emit null must use the
        // nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)

        writer.name("share_image")
        stringAdapter.toJson(writer, value_.share_image)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("bargain_status")
        intAdapter.toJson(writer, value_.bargain_status)

        writer.name("bargain_status_label")
        stringAdapter.toJson(writer, value_.bargain_status_label)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)

        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)

        writer.name("view_count")
        intAdapter.toJson(writer, value_.view_count)

        writer.name("bargain_count")
        intAdapter.toJson(writer, value_.bargain_count)

        writer.name("is_bookmarked")
        booleanAdapter.toJson(writer, value_.is_bookmarked)

        writer.name("label_img")
        nullableStringAdapter.toJson(writer, value_.label_img)

        writer.name("extra")
        nullableRelatedSubjectResourceAdapter.toJson(writer, value_.extra)

        writer.name("price")
        // The nested Prices object is written by the Moshi-resolved adapter for that type, inside
        // this object.
        pricesAdapter.toJson(writer, value_.price)

        writer.name("is_multiple")
        nullableIntAdapter.toJson(writer, value_.is_multiple)

        // Closes the object opened by beginObject; the two calls must stay paired for the writer
        // to produce valid JSON.
        writer.endObject()
    }
}
