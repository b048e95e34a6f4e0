/*
 * Converts ShopBlindBoxMapResource to and from a nine-key JSON object, passing each value to a
 * Moshi adapter that is fetched once in the constructor. fromJson reads keys in any order into
 * local variables. It records in a bit mask which of the two defaulted properties were present. It
 * then builds the object through the primary constructor or, when a default is needed, through the
 * Kotlin default-argument constructor found by reflection and cached. toJson writes all nine keys
 * back in a fixed order.
 */
package com.daldara.api.shop

import com.daldara.api.Destination
import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShopBlindBoxMapResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopBlindBoxMapResource>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; adding or reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of("id",
        "shopId",
        "name",
        "address",
        "location",
        "distance",
        "destination",
        "has_referrer_times",
        "icon"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shopId")

    /**
     * One non-null String adapter serves name, address and icon; when it yields null for any of
     * them, fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
        emptySet(), "location")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "distance")

    private val nullableDestinationAdapter: JsonAdapter<Destination?> =
        moshi.adapter(com.daldara.api.Destination::class.java, emptySet(), "destination")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "has_referrer_times")

    @Volatile
    private var constructorRef: Constructor<ShopBlindBoxMapResource>? = null

    override fun fromJson(reader: JsonReader): ShopBlindBoxMapResource {
        // Placeholder false: when the key is absent, the reflective path still needs a primitive
        // boolean argument, and the set mask bit makes the constructor use the declared default
        // instead.
        var has_referrer_times: Boolean? = false
        reader.beginObject()
        // Cleared bits mark defaulted properties (distance, has_referrer_times) that were present
        var mask0 = -1
        var id: Int? = null
        var shopId: Long? = null
        var name: String? = null
        var address: String? = null
        var location: Location? = null
        var distance: String? = null
        var destination: Destination? = null
        var icon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> shopId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId",
                    "shopId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                    "address", reader)
                4 -> location = nullableLocationAdapter.fromJson(reader)
                5 -> {
                    distance = nullableStringAdapter.fromJson(reader)
                    // Bit 5 matches distance's zero-based parameter position; it is cleared even
                    // when JSON null was read, so a present null overrides the default.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> destination = nullableDestinationAdapter.fromJson(reader)
                7 -> {
                    has_referrer_times = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("has_referrer_times", "has_referrer_times", reader)
                    // Bit 7 is has_referrer_times's parameter position; a JSON null was already
                    // rejected above, so a cleared bit always comes with a real Boolean.
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)
                -1 -> {
                    // Unknown keys are skipped as name and value together, so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -161 is -1 with bits 5 (32) and 7 (128) cleared, meaning both defaulted keys were
        // present; no default is needed, the primary constructor is called directly, and the cast
        // of has_referrer_times cannot meet null.
        if (mask0 == -161) {
            return ShopBlindBoxMapResource(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                location = location,
                distance = distance,
                destination = destination,
                has_referrer_times = has_referrer_times as Boolean,
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
            )
        } else {
            // Otherwise the synthetic constructor takes the nine values plus the mask and a
            // marker; for example, with only distance missing, mask0 is -129 (bit 5 still set), so
            // distance receives its declared default and the null passed for it is ignored.
            val localConstructor: Constructor<ShopBlindBoxMapResource> = this.constructorRef
                ?: ShopBlindBoxMapResource::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Location::class.java, String::class.java, Destination::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required properties are checked while the arguments are built, so a missing id,
            // shopId, name, address or icon throws before the constructor is invoked.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                location,
                distance,
                destination,
                has_referrer_times,
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value is rejected instead of written as JSON null; each key is written even when its
     * value is null, and the writer's serializeNulls setting decides whether such entries appear.
     */
    override fun toJson(writer: JsonWriter, value: ShopBlindBoxMapResource?) {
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
        writer.name("destination")
        nullableDestinationAdapter.toJson(writer, value.destination)
        writer.name("has_referrer_times")
        booleanAdapter.toJson(writer, value.has_referrer_times)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    /**
     * 45 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ShopBlindBoxMapResource").append(')')
    }
}
