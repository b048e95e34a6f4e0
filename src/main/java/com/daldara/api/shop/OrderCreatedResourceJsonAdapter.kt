/*
 * Converts OrderCreatedResource to and from JSON with Moshi's streaming JsonReader and JsonWriter.
 * fromJson matches each key against a fixed options list, stores the value in a local and skips
 * unknown keys. It builds the object once the closing brace is read. toJson emits the fields in
 * the options order. One nullable String adapter from the constructor's Moshi handles every field,
 * so no field is required.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCreatedResourceJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCreatedResource>() {
    /**
     * Positions matter: selectName returns the index of the matched key, and fromJson maps index 6
     * ("package") to packageName. Reordering this list without reordering the branches would put
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alipay_pay_param", "appid", "partnerid", "prepayid", "noncestr", "timestamp", "package", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "alipay_pay_param")

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("OrderCreatedResource").append(')').toString()

    override fun fromJson(reader: JsonReader): OrderCreatedResource {
        var alipay_pay_param: String? = null
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var packageName: String? = null
        var sign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options; both the name and its value are
                    // skipped so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null simply yields null here, and a key repeated in the object overwrites
                // the earlier value, so the last one wins.
                0 -> alipay_pay_param = nullableStringAdapter.fromJson(reader)
                1 -> appid = nullableStringAdapter.fromJson(reader)
                2 -> partnerid = nullableStringAdapter.fromJson(reader)
                3 -> prepayid = nullableStringAdapter.fromJson(reader)
                4 -> noncestr = nullableStringAdapter.fromJson(reader)
                5 -> timestamp = nullableStringAdapter.fromJson(reader)
                6 -> packageName = nullableStringAdapter.fromJson(reader)
                7 -> sign = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave their field null, because no presence check is done.
        return OrderCreatedResource(
                alipay_pay_param = alipay_pay_param,
                appid = appid,
                partnerid = partnerid,
                prepayid = prepayid,
                noncestr = noncestr,
                timestamp = timestamp,
                `package` = packageName,
                sign = sign
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderCreatedResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alipay_pay_param")
        nullableStringAdapter.toJson(writer, value_.alipay_pay_param)
        writer.name("appid")
        nullableStringAdapter.toJson(writer, value_.appid)
        writer.name("partnerid")
        nullableStringAdapter.toJson(writer, value_.partnerid)
        writer.name("prepayid")
        nullableStringAdapter.toJson(writer, value_.prepayid)
        writer.name("noncestr")
        nullableStringAdapter.toJson(writer, value_.noncestr)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("package")
        nullableStringAdapter.toJson(writer, value_.`package`)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
