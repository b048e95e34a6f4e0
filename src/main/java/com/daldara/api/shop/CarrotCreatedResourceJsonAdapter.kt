/*
 * Converts CarrotCreatedResource to and from JSON objects, handing each field to a per-type
 * adapter taken once from the Moshi instance at construction. Reading matches each name against a
 * fixed option list, keeps values in local nullables, and records in a bitmask whether distance
 * appeared. If it did, the primary constructor is called; otherwise a default-argument constructor
 * is found by reflection, cached, and called with the mask. Writing emits all seven fields in a
 * fixed order.
 */
package com.daldara.api.shop

import com.daldara.api.value.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarrotCreatedResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarrotCreatedResource>() {
    /**
     * The order of names fixes the indexes selectName returns, and the when branches in fromJson
     * depend on them: id is 0 and total is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "shopId", "name", "address", "location", "distance", "total")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shopId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")
    /**
     * Typed as nullable, so its result is stored directly, without the null check applied to name,
     * address and total.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "distance")

    /**
     * Holds the reflective constructor after its first lookup in fromJson; volatile, so a value
     * written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CarrotCreatedResource>? = null

    override fun fromJson(reader: JsonReader): CarrotCreatedResource {
        var id: Int? = null
        var shopId: Long? = null
        var name: String? = null
        var address: String? = null
        var location: Location? = null
        var distance: String? = null
        var total: String? = null
        // One bit per constructor parameter, meaning the parameter should take its default; all
        // bits start set (-1), and a bit is cleared when that field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index of the matching name in options, or -1 for an unlisted name; a
            // repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails here, while an absent
                    // property fails later as missing.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    shopId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                }
                4 -> {
                    // An absent or null location stays null and is passed on as is, since this
                    // property has no default.
                    location = nullableLocationAdapter.fromJson(reader)
                }
                5 -> {
                    distance = nullableStringAdapter.fromJson(reader)
                    // distance is parameter 5, so clearing bit 0x20 marks it as supplied: -1
                    // becomes 0xffffffdf.
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
            }
        }
        reader.endObject()
        // Equal only when distance was read, even as null; then no default is needed, and the
        // primary constructor is used.
        if (mask0 == 0xffffffdf.toInt()) {
            return CarrotCreatedResource(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                location = location,
                distance = distance,
                total = total ?: throw Util.missingProperty("total", "total", reader)
            )
        } else {
            // Kotlin's default-argument constructor takes the seven values plus an int mask and a
            // marker; a set mask bit makes it use the declared default for a parameter that has
            // one, here only distance.
            val localConstructor: Constructor<CarrotCreatedResource> = this.constructorRef ?:
            CarrotCreatedResource::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Location::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required fields are still checked before the call; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                location,
                distance,
                total ?: throw Util.missingProperty("total", "total", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here; nullSafe() is needed to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: CarrotCreatedResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("shopId")
        longAdapter.toJson(writer, value_.shopId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("total")
        stringAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CarrotCreatedResource").append(')')
    }
}
