/*
 * Converts CarrotMapResource to and from a JSON object with six keys, handing each value to a
 * Moshi adapter for its type. fromJson reads keys in any order into locals and rejects a null or
 * absent value for the four required fields. A bitmask records whether distance was seen. If it
 * was, the primary constructor is called. Otherwise a default-argument constructor is found by
 * reflection, cached and invoked. toJson writes all six keys in a fixed order.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarrotMapResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarrotMapResource>() {
    /**
     * The order of these names fixes the indexes selectName returns in fromJson, so reordering
     * them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "shopId",
        "name",
        "address",
        "location",
        "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "shopId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "distance")

    @Volatile
    private var constructorRef: Constructor<CarrotMapResource>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CarrotMapResource").append(')')
    }

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): CarrotMapResource {
        var id: Int? = null
        var shopId: Long? = null
        var name: String? = null
        var address: String? = null
        var location: Location? = null
        var distance: String? = null
        // All bits set means no defaulted parameter has been supplied yet; only bit 5 (0x20), for
        // distance, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws unexpectedNull here, while an
                // absent key is reported later as missingProperty.
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    shopId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId",
                        "shopId", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                3 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                }
                4 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                }
                5 -> {
                    distance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "distance":"3km" present, bit 5 is cleared and mask0 equals 0xffffffdf, so
        // the plain constructor runs; without distance mask0 stays -1 and the reflective path
        // below runs.
        if (mask0 == 0xffffffdf.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CarrotMapResource(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                location = location,
                distance = distance,
            )
        }
        // The parameters mirror the constructor Kotlin emits for default arguments: the six
        // properties, an int mask, then the marker; bit 5 set in mask0 makes it use distance's
        // default.
        @Suppress("RemoveExplicitTypeArguments")
        val localConstructorRef = this.constructorRef ?:
                CarrotMapResource::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Location::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            address ?: throw Util.missingProperty("address", "address", reader),
            location,
            distance,
            mask0,
            null
        )
    }

    /**
     * Null is rejected rather than written, so callers must opt in through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CarrotMapResource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("shopId")
        longAdapter.toJson(writer, value.shopId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value.distance)
        writer.endObject()
    }
}
