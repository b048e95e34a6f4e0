/*
 * Converts GobletOrderPrepareResource to and from a JSON object with Moshi, using seven fixed
 * keys. fromJson matches each key against the options table by index. It sends string fields to
 * one shared string adapter and the shop and price fields to nested adapters, all fetched from the
 * Moshi instance at construction. Every field is required and non-null when reading, and unknown
 * keys are skipped. toJson writes the same seven keys in a fixed order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GobletOrderPrepareResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GobletOrderPrepareResource>() {
    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 6 in
     * fromJson depend on this order and must be renumbered if it changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "title", "shop",
        "price", "content", "instruction")

    /**
     * One adapter serves all five String fields: id, cover, title, content and instruction.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val orderPrepareShopAdapter: JsonAdapter<OrderPrepareShop> =
        moshi.adapter(OrderPrepareShop::class.java, emptySet(), "shop")

    private val orderPreparePriceGroupAdapter: JsonAdapter<OrderPreparePriceGroup> =
        moshi.adapter(OrderPreparePriceGroup::class.java, emptySet(), "price")

    /**
     * Names the target type in debug output.
     */
    override fun toString(): String {
        val result = StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("GobletOrderPrepareResource")
            .append(')')
            .toString()
        return result
    }

    /**
     * Values are held in nullable locals so keys may arrive in any order; whether each one is
     * present is checked only after the object closes.
     */
    override fun fromJson(reader: JsonReader): GobletOrderPrepareResource {
        var id: String? = null
        var cover: String? = null
        var title: String? = null
        var shop: OrderPrepareShop? = null
        var price: OrderPreparePriceGroup? = null
        var content: String? = null
        var instruction:String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given an explicit JSON null throws at once through unexpectedNull rather
                // than being treated as absent.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cover = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cover", "cover", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> shop = orderPrepareShopAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shop", "shop", reader)
                4 -> price = orderPreparePriceGroupAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                5 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                6 -> instruction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instruction", "instruction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value, so an unknown entry such as
                    // "extra":{"a":[1,2]} leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its local null, and the first such field in argument
        // order throws missingProperty; a payload lacking only price fails on price.
        return GobletOrderPrepareResource(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            shop = shop ?: throw Util.missingProperty("shop", "shop", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            instruction = instruction ?: throw Util.missingProperty("instruction", "instruction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GobletOrderPrepareResource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the adapter that reads it,
        // so the output parses back through fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("shop")
        orderPrepareShopAdapter.toJson(writer, value.shop)
        writer.name("price")
        orderPreparePriceGroupAdapter.toJson(writer, value.price)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("instruction")
        stringAdapter.toJson(writer, value.instruction)
        writer.endObject()
    }
}
