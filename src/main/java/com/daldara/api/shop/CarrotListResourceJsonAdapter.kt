/*
 * Converts CarrotListResource to and from JSON with Moshi. fromJson reads each recognised key into
 * a nullable local, rejecting explicit JSON nulls for non-null properties. It then builds the
 * object through the primary constructor when "distance" was present. Otherwise it uses a
 * reflected synthetic constructor that takes a bitmask, so Kotlin's default value for distance
 * applies. That constructor is looked up once and cached in constructorRef, while toJson writes
 * all nine keys in a fixed order.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarrotListResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CarrotListResource>() {

    /**
     * The position of each key here is the index selectName returns in fromJson, so this order
     * must match the numbered when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "shopId",
        "name",
        "address",
        "location",
        "status",
        "cover",
        "subject_alias",
        "distance")

    /**
     * The third argument is the property name Moshi reports in error messages, not a JSON key
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shopId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Location and distance are the only properties read through nullable adapters, so only they
     * accept a JSON null.
     */
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "distance")

    /**
     * Filled lazily on the first read that lacks "distance". Volatile makes the stored reference
     * visible to other threads, and a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarrotListResource>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CarrotListResource").append(')')
    }

    override fun fromJson(reader: JsonReader): CarrotListResource = reader.run {
        var id: Int? = null
        var shopId: Long? = null
        var name: String? = null
        var address: String? = null
        var location: Location? = null
        var status: Int? = null
        var cover: String? = null
        var subject_alias: String? = null
        var distance: String? = null

        // Holds one bit per constructor parameter, where a set bit tells the synthetic constructor
        // to use that parameter's default. It starts as all ones, and only bit 8 (distance) is
        // ever cleared.
        var seenMask: Int = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored rather than rejected.
                    skipName()
                    skipValue()
                }
                // An explicit null throws here straight away, while a key that never appears
                // leaves the local null and is caught later by missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shopId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> location = nullableLocationAdapter.fromJson(reader)
                5 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                7 -> subject_alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject_alias", "subject_alias", reader)
                8 -> {
                    distance = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 8 turns -1 into 0xFFFFFEFF, which is -257, the value tested
                    // below.
                    seenMask = seenMask and 0x100.inv()
                }
            }
        }
        endObject()

        // Bit 8 cleared means "distance" was present, so the primary constructor can be used directly.
        if (seenMask == -257) {
            // Each required local is checked in argument order, so the first absent key raises
            // missingProperty naming that property.
            return@run CarrotListResource(id ?: throw Util.missingProperty("id", "id", reader), shopId
                    ?: throw Util.missingProperty("shopId", "shopId", reader), name
                    ?: throw Util.missingProperty("name", "name", reader), address
                    ?: throw Util.missingProperty("address", "address", reader),
                location,
                status ?: throw Util.missingProperty("status", "status", reader),
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                subject_alias ?: throw Util.missingProperty("subject_alias", "subject_alias", reader),
                distance)
        } else {
            // The signature is the nine property types followed by an Int mask and the
            // default-constructor marker class, matching Kotlin's synthetic defaults constructor.
            val localConstructor: Constructor<CarrotListResource> = this@CarrotListResourceJsonAdapter.constructorRef
                ?: CarrotListResource::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Location::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CarrotListResourceJsonAdapter.constructorRef = it }
            // Passing seenMask with bit 8 still set makes the constructor ignore the null distance
            // argument and use its default, and the trailing null fills the marker parameter.
            return@run localConstructor.newInstance(id
                    ?: throw Util.missingProperty("id", "id", reader),
                shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                location,
                status ?: throw Util.missingProperty("status", "status", reader),
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                subject_alias ?: throw Util.missingProperty("subject_alias", "subject_alias", reader),
                distance,
                seenMask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CarrotListResource?): Unit = writer.run {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("id")
        intAdapter.toJson(writer, value.id)
        name("shopId")
        longAdapter.toJson(writer, value.shopId)
        name("name")
        stringAdapter.toJson(writer, value.name)
        name("address")
        stringAdapter.toJson(writer, value.address)
        name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        name("status")
        intAdapter.toJson(writer, value.status)
        name("cover")
        stringAdapter.toJson(writer, value.cover)
        name("subject_alias")
        stringAdapter.toJson(writer, value.subject_alias)
        name("distance")
        nullableStringAdapter.toJson(writer, value.distance)
        endObject()
    }
}
