/*
 * Hands reading and writing to a polymorphic adapter that picks the subclass from the "type"
 * string.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class BargainConfigResourceJsonAdapter(moshi: Moshi) : JsonAdapter<BargainConfigResource>() {
    /**
     * The adapter is built once per instance. Its labels must match the Jackson names on
     * BargainConfigResource. Since no default is set, an unrecognised label fails when read.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<BargainConfigResource> =
        PolymorphicJsonAdapterFactory.of(BargainConfigResource::class.java, "type")
            .withSubtype(BannerResource::class.java, "banner")
            .withSubtype(ToolbarResource::class.java, "toolbar")
            .withSubtype(BlindBoxResource::class.java, "blind-box").create(BargainConfigResource::class.java,
                emptySet(), moshi) as JsonAdapter<BargainConfigResource>

    override fun fromJson(reader: JsonReader): BargainConfigResource? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, resource: BargainConfigResource?){
        runtimeAdapter.toJson(writer, resource)
    }
}
