/*
 * Reads and writes Product by passing both directions to one polymorphic Moshi adapter, built once
 * at construction, that chooses the subtype from the "type" key.
 */
package com.daldara.api.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {

    /**
     * These labels must match those declared on Product. No default subtype is registered, so an
     * unknown "type" value fails rather than yielding null.
     */
    private val runtimeAdapter: JsonAdapter<Product> = PolymorphicJsonAdapterFactory.of(Product::class.java, "type")
        .withSubtype(Shop::class.java, "shop")
        .withSubtype(Bargain::class.java, "bargain")
        .withSubtype(Lucky::class.java, "lucky")
        .create(Product::class.java, emptySet(), moshi) as JsonAdapter<Product>

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Product? {
        return this.runtimeAdapter.fromJson(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Product?) {
        this.runtimeAdapter.toJson(writer, value)
    }
}
