/*
 * Converts one lucky-product JSON object to a LuckyProductListResource and back, using Moshi.
 * fromJson matches each key against a fixed name table and hands the value to a delegate adapter
 * for its type. It keeps each value in a local and builds the resource only after the object is
 * closed and every required property has been found. toJson writes the same nineteen keys in the
 * same order through the same delegates. The nested shop and premium_choice objects are handled by
 * whatever adapters Moshi supplies for those types.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class LuckyProductListResourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<LuckyProductListResource>() {
    /**
     * Key order here fixes the index that selectName returns, and the when branches in fromJson
     * depend on it: "id" is 0, "cover" is 3 and "premium_choice" is 18. Adding or moving a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "name", "preview_name", "cover", "start_at",
            "start_at_display", "starts_in", "end_at", "ends_in", "origin_price",
            "price", "discount", "sold_count", "shop", "status",
            "parent_commission", "is_lucky_user", "share_image", "premium_choice")

    /**
     * There is one delegate per value type, shared by every property of that type. intAdapter also
     * reads sold_count and status, so the last argument is only a label and does not tie the
     * adapter to "id".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")


    /**
     * Used for start_at, start_at_display, end_at and share_image, the string properties that may
     * be null; stringAdapter above is used only where null is rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "start_at")


    /**
     * Built on the boxed Long type so a JSON null for starts_in yields null, unlike longAdapter
     * below, which serves the required ends_in.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "starts_in")


    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "ends_in")


    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "origin_price")


    private val shopResourceAdapter: JsonAdapter<LuckyProductListResource.ShopResource> =
            moshi.adapter(LuckyProductListResource.ShopResource::class.java, emptySet(), "shop")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_lucky_user")


    /**
     * premium_choice is the only nested object that may be absent or null; shopResourceAdapter
     * above serves the required shop.
     */
    private val nullableLuckyPremiumChoiceResourceAdapter: JsonAdapter<LuckyProductListResource.LuckyPremiumChoiceResource?> =
            moshi.adapter(LuckyProductListResource.LuckyPremiumChoiceResource::class.java, emptySet(),
                    "premium_choice")


    override fun toString(): String = StringBuilder(46).append("GeneratedJsonAdapter(").append("LuckyProductListResource").append(')').toString()
    /**
     * Reads one object field by field. Keys may come in any order, and a repeated key simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LuckyProductListResource {
        reader.beginObject()
        // Every local starts as null, which doubles as the "not seen yet" marker checked after the
        // loop. For the nullable properties this means an absent key and an explicit null end the
        // same way.
        var id: Int? = null
        var name: String? = null
        var preview_name: String? = null
        var cover: String? = null
        var start_at: String? = null
        var start_at_display: String? = null
        var starts_in: Long? = null
        var end_at: String? = null
        var ends_in: Long? = null
        var origin_price: Float? = null
        var price: Float? = null
        var discount: Float? = null
        var sold_count: Int? = null
        var shop: LuckyProductListResource.ShopResource? = null
        var status: Int? = null
        var parent_commission: Float? = null
        var is_lucky_user: Boolean? = null
        var share_image: String? = null
        var premium_choice: LuckyProductListResource.LuckyPremiumChoiceResource? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key makes selectName return -1. Its name and its whole value,
                    // however deeply nested, are skipped so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required property that is present but null fails at once through
                    // unexpectedNull, reporting the reader's current path, instead of waiting for
                    // the missing-property check.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    preview_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preview_name", "preview_name", reader)
                }
                3 -> {
                    cover = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cover", "cover", reader)
                }
                4 -> {
                    // There is no null check here: start_at may be null or absent and is passed to
                    // the constructor as it is.
                    start_at = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    start_at_display = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    starts_in = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    end_at = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    ends_in = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ends_in", "ends_in", reader)
                }
                9 -> {
                    origin_price = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("origin_price", "origin_price", reader)
                }
                10 -> {
                    price = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                }
                11 -> {
                    discount = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discount", "discount", reader)
                }
                12 -> {
                    sold_count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sold_count", "sold_count", reader)
                }
                13 -> {
                    shop = shopResourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shop", "shop", reader)
                }
                14 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                15 -> {
                    parent_commission = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parent_commission", "parent_commission", reader)
                }
                16 -> {
                    is_lucky_user = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("is_lucky_user", "is_lucky_user", reader)
                }
                17 -> {
                    share_image = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    premium_choice = nullableLuckyPremiumChoiceResourceAdapter.fromJson(reader)
                }
            }
        }
        // The object is closed before validating, so the checks below report missing keys only
        // after every key has been consumed.
        reader.endObject()
        // Thirteen required properties are checked here; the six nullable ones (start_at,
        // start_at_display, starts_in, end_at, share_image, premium_choice) are not. The checks
        // also let Kotlin smart-cast each local to non-null for the constructor call.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (preview_name == null) {
            throw Util.missingProperty("preview_name", "preview_name", reader)
        }
        if (cover == null) {
            throw Util.missingProperty("cover", "cover", reader)
        }
        if (ends_in == null) {
            throw Util.missingProperty("ends_in", "ends_in", reader)
        }
        if (origin_price == null) {
            throw Util.missingProperty("origin_price", "origin_price", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (discount == null) {
            throw Util.missingProperty("discount", "discount", reader)
        }
        if (sold_count == null) {
            throw Util.missingProperty("sold_count", "sold_count", reader)
        }
        if (shop == null) {
            throw Util.missingProperty("shop", "shop", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (parent_commission == null) {
            throw Util.missingProperty("parent_commission", "parent_commission", reader)
        }
        if (is_lucky_user == null) {
            throw Util.missingProperty("is_lucky_user", "is_lucky_user", reader)
        }
        // Arguments are positional and must stay in the constructor's parameter order. Swapping
        // two of the same type, such as price and discount, would still compile.
        return LuckyProductListResource(id, name, preview_name, cover, start_at, start_at_display,
                starts_in, end_at, ends_in, origin_price, price, discount, sold_count, shop, status,
                parent_commission, is_lucky_user, share_image, premium_choice)
    }

    /**
     * Writes all nineteen keys in key-table order, through the same delegates that fromJson reads
     * with.
     */
    override fun toJson(writer: JsonWriter, resource: LuckyProductListResource?) {
        // A null resource is rejected with a NullPointerException carrying this message. Callers
        // who need null output must wrap the adapter with nullSafe().
        val value: LuckyProductListResource = Objects.requireNonNull(resource,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("preview_name")
        stringAdapter.toJson(writer, value.preview_name)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("start_at")
        // Nullable properties are still written by name. Whether a null value then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.start_at)
        writer.name("start_at_display")
        nullableStringAdapter.toJson(writer, value.start_at_display)
        writer.name("starts_in")
        nullableLongAdapter.toJson(writer, value.starts_in)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value.end_at)
        writer.name("ends_in")
        longAdapter.toJson(writer, value.ends_in)
        writer.name("origin_price")
        floatAdapter.toJson(writer, value.origin_price)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("discount")
        floatAdapter.toJson(writer, value.discount)
        writer.name("sold_count")
        intAdapter.toJson(writer, value.sold_count)
        writer.name("shop")
        shopResourceAdapter.toJson(writer, value.shop)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("parent_commission")
        floatAdapter.toJson(writer, value.parent_commission)
        writer.name("is_lucky_user")
        booleanAdapter.toJson(writer, value.is_lucky_user)
        writer.name("share_image")
        nullableStringAdapter.toJson(writer, value.share_image)
        writer.name("premium_choice")
        nullableLuckyPremiumChoiceResourceAdapter.toJson(writer, value.premium_choice)

        writer.endObject()
    }
}
