/*
 * Maps CityResource to and from a flat JSON object of six fields. One Int adapter is reused for id
 * and status, and one String adapter for the four name and code fields. Decoding scans keys in any
 * order into nullable locals, skips unknown keys, and constructs the record only after the object
 * closes. Every field is required and non-null, so one absent or null field aborts this city and,
 * through the list adapter, the whole group response.
 */
package com.daldara.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CityResource>() {
    /**
     * Option indexes 0 to 5 follow this order and select the when branches below, so reordering
     * the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "city_name_en", "city_name_cn", "city_country_code",
        "city_name", "status")
    /**
     * Shared by both id and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city_name_en")
    override fun toString(): String = "GeneratedJsonAdapter(CityResource)"
    override fun fromJson(reader: JsonReader): CityResource {
        var id: Int? = null
        var cityNameEn: String? = null
        var cityNameCn: String? = null
        var cityCountryCode: String? = null
        var cityName: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A number that does not fit an Int, such as 3000000000, makes this read fail
                    // instead of wrapping.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    cityNameEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_name_en",
                        "city_name_en", reader)
                }
                2 -> {
                    cityNameCn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_name_cn",
                        "city_name_cn", reader)
                }
                3 -> {
                    cityCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_country_code",
                        "city_country_code", reader)
                }
                4 -> {
                    cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_name",
                        "city_name", reader)
                }
                5 -> {
                    // status is read as a plain Int with no check on which values are allowed.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Missing-field checks run in argument order, so if id and status are both absent the
        // error names id.
        return CityResource(id = id ?: throw Util.missingProperty("id", "id", reader),
            city_name_en = cityNameEn ?: throw Util.missingProperty("city_name_en", "city_name_en", reader),
            city_name_cn = cityNameCn ?: throw Util.missingProperty("city_name_cn", "city_name_cn", reader),
            city_country_code = cityCountryCode ?: throw Util.missingProperty("city_country_code", "city_country_code",
                reader),
            city_name = cityName ?: throw Util.missingProperty("city_name", "city_name", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, resource: CityResource?) {
        // Null is refused here; wrap the adapter with nullSafe() to allow it.
        if (resource == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always lists all six keys in the declared order.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, resource.id)
        writer.name("city_name_en")
        stringAdapter.toJson(writer, resource.city_name_en)
        writer.name("city_name_cn")
        stringAdapter.toJson(writer, resource.city_name_cn)
        writer.name("city_country_code")
        stringAdapter.toJson(writer, resource.city_country_code)
        writer.name("city_name")
        stringAdapter.toJson(writer, resource.city_name)
        writer.name("status")
        intAdapter.toJson(writer, resource.status)
        writer.endObject()
    }
}
