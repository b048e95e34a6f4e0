/*
 * Converts a banner's share block between JSON and BannerResource.Share. fromJson collects title
 * and cover from the keys it recognises and skips any others. Once the object closes, it requires
 * both values. toJson writes both keys in a fixed order, and neither field may be null in either
 * direction.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class BannerResource_ShareJsonAdapter(moshi: Moshi) : JsonAdapter<BannerResource.Share>() {
    /**
     * Index 0 is title and index 1 is cover, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BannerResource.Share").append(')') }

    override fun fromJson(reader: JsonReader): BannerResource.Share {
        var title: String? = null
        var cover: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, while a missing key throws
                // missingProperty after endObject.
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> cover = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cover", "cover", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerResource.Share(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerResource.Share?) {
        // A null Share throws before beginObject, so no partial object is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_!!.title)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
