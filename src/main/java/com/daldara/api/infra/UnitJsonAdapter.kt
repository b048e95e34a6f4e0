/*
 * Reads a JSON object into Unit by consuming and discarding every member. Because the input must
 * be an object, beginObject throws on arrays, primitives or null. The @FromJson and @ToJson
 * annotations let Moshi also register it as an adapter object.
 */
package com.daldara.api.infra

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal object UnitJsonAdapter : JsonAdapter<Unit>() {
    @FromJson
    override fun fromJson(reader: JsonReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Unit?) {
        TODO("Not yet implemented")
    }
}
