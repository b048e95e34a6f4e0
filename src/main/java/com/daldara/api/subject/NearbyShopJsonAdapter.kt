/*
 * Converts NearbyShop objects to and from JSON objects with the keys id, name and location.
 * Reading matches each key against a precomputed options table and hands each value to the
 * per-type adapter taken from the Moshi instance at construction. The object is built only after
 * the closing brace. Writing emits all three keys in a fixed order. id and name must be present
 * and non-null, while location may be absent or null.
 */
package com.daldara.api.subject

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class NearbyShopJsonAdapter(moshi: Moshi) : JsonAdapter<NearbyShop>() {

    /**
     * The index order here (0 id, 1 name, 2 location) must match the branches in fromJson, because
     * selectName returns positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "location")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The same adapter is used whether location is null or not, and its result is stored without a
     * null check.
     */
    private val nullableLocationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("NearbyShop").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): NearbyShop {
        var id: Long? = null
        var name: String? = null
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped, so extra fields are ignored. If a key repeats, its last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here, before the missing-property check
                    // at the end is reached.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> location = this.nullableLocationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local at null. For example, {"name":"a"} throws
        // missingProperty for id, and a missing location just becomes null.
        return NearbyShop(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader), location)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NearbyShop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("location")
        // location is always written, as a JSON null when the value is null.
        this.nullableLocationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
