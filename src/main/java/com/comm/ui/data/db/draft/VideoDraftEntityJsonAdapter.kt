/*
 * Converts VideoDraftEntity to and from a JSON object with Moshi, delegating each field to a
 * nullable Long, String or Int adapter fetched once from the Moshi instance. fromJson accepts keys
 * in any order and matches them by index against a fixed option table, while toJson writes all
 * eight keys in one fixed order.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoDraftEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDraftEntity>() {

    /**
     * Indices 0 to 7 here must line up with the when branches in fromJson; reordering one without
     * the other would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "path",
        "draftId",
        "videoAlias",
        "videoDuration",
        "videoCoverUrl",
        "videoWidth",
        "videoHeight"
    )

    /**
     * The boxed Long type lets JSON null become Kotlin null; this adapter serves both id and
     * draftId.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "path")

    private val integerAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "videoDuration")

    override fun fromJson(reader: JsonReader): VideoDraftEntity {
        // Every field starts null, so a key missing from the JSON leaves that constructor argument
        // null.
        var id: Long? = null
        var path: String? = null
        var draftId: Long? = null
        var videoAlias: String? = null
        var videoDuration: Int? = null
        var videoCoverUrl: String? = null
        var videoWidth: Int? = null
        var videoHeight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> path = stringAdapter.fromJson(reader)
                2 -> draftId = longAdapter.fromJson(reader)
                3 -> videoAlias = stringAdapter.fromJson(reader)
                4 -> videoDuration = integerAdapter.fromJson(reader)
                5 -> videoCoverUrl = stringAdapter.fromJson(reader)
                6 -> videoWidth = integerAdapter.fromJson(reader)
                7 -> videoHeight = integerAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1, and its name and value are skipped so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoDraftEntity(
            id,
            path,
            draftId,
            videoAlias,
            videoDuration,
            videoCoverUrl,
            videoWidth,
            videoHeight
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoDraftEntity?) {
        // A null entity throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its field is null.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("draftId")
        longAdapter.toJson(writer, value.draftId)
        writer.name("videoAlias")
        stringAdapter.toJson(writer, value.videoAlias)
        writer.name("videoDuration")
        integerAdapter.toJson(writer, value.videoDuration)
        writer.name("videoCoverUrl")
        stringAdapter.toJson(writer, value.videoCoverUrl)
        writer.name("videoWidth")
        integerAdapter.toJson(writer, value.videoWidth)
        writer.name("videoHeight")
        integerAdapter.toJson(writer, value.videoHeight)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VideoDraftEntity)"
    }
}
