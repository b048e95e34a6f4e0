/*
 * Reads and writes one banner as a JSON object for Moshi. fromJson matches each key to a position
 * in options, decodes its value with a sub-adapter that is fetched once when the adapter is built,
 * and keeps it in a local nullable. After the object closes, it builds a Banner from those locals.
 * Five fields are required, and only share may be absent or null. toJson writes all six keys in a
 * fixed order.
 */
package com.daldara.api.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class BannerResource_BannerJsonAdapter(moshi: Moshi) : JsonAdapter<BannerResource.Banner>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering this
     * list means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "type", "data",
        "title", "share")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * This one string adapter is shared by cover, data and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cover")

    private val bannerTypeAdapter: JsonAdapter<BannerResource.BannerType> =
            moshi.adapter(BannerResource.BannerType::class.java, emptySet(), "type")

    private val nullableShareAdapter: JsonAdapter<BannerResource.Share?> =
            moshi.adapter(BannerResource.Share::class.java, emptySet(), "share")

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(BannerResource.Banner)": 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BannerResource.Banner").append(')') }

    override fun fromJson(reader: JsonReader): BannerResource.Banner {
        var id: Int? = null
        var cover: String? = null
        var type: BannerResource.BannerType? = null
        var data_: String? = null
        var title: String? = null
        var share: BannerResource.Share? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws here at once. A key that is
                // absent is caught only after the loop, by missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cover = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cover", "cover", reader)
                2 -> type = bannerTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                // The local is named data_ while the JSON key is data, and the error reports both
                // names.
                3 -> data_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                4 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                // A null share and an absent share both leave the local null, and neither throws.
                5 -> share = nullableShareAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch overwrites its local.
        return BannerResource.Banner(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                share = share
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerResource.Banner?) {
        // A null banner throws before anything is written, so the writer is left untouched.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_!!.id)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("type")
        bannerTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("share")
        // A null share is passed to the nullable adapter, and whether the key then appears depends
        // on the writer's serializeNulls setting.
        nullableShareAdapter.toJson(writer, value_.share)
        writer.endObject()
    }
}
