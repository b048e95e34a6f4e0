/*
 * Reads and writes ImageDraftEntity as a flat JSON object of its six fields, with one Moshi
 * adapter shared by each value type. Every field is nullable, so reading accepts missing or null
 * keys and leaves those fields null. Writing names each field in the same order as the options
 * list.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageDraftEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageDraftEntity>() {

    /**
     * selectName returns the position in this list, so 0 is id and 5 is imageHeight. Any other key
     * gives -1 and is skipped.
     */
    private val options = JsonReader.Options.of(
        "id",
        "path",
        "draftId",
        "imageAlias",
        "imageWidth",
        "imageHeight"
    )

    /**
     * Boxed javaObjectType classes give adapters that accept null. The id and draftId longs share
     * this adapter, as do the two string fields and the two int fields.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "path")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "imageWidth")

    override fun fromJson(reader: JsonReader): ImageDraftEntity = reader.run {
        var id: Long? = null
        var path: String? = null
        var draftId: Long? = null
        var imageAlias: String? = null
        var imageWidth: Int? = null
        var imageHeight: Int? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> id = longAdapter.fromJson(this)
                1 -> path = stringAdapter.fromJson(this)
                2 -> draftId = longAdapter.fromJson(this)
                3 -> imageAlias = stringAdapter.fromJson(this)
                4 -> imageWidth = intAdapter.fromJson(this)
                5 -> imageHeight = intAdapter.fromJson(this)
                -1 -> { skipName(); skipValue() }
            }
        }
        endObject()

        // Fields not seen in the object stay null, so {} yields an entity with all six fields
        // null.
        ImageDraftEntity(
            id = id,
            path = path,
            draftId = draftId,
            imageAlias = imageAlias,
            imageWidth = imageWidth,
            imageHeight = imageHeight
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageDraftEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("draftId")
        longAdapter.toJson(writer, value.draftId)
        writer.name("imageAlias")
        stringAdapter.toJson(writer, value.imageAlias)
        writer.name("imageWidth")
        intAdapter.toJson(writer, value.imageWidth)
        writer.name("imageHeight")
        intAdapter.toJson(writer, value.imageHeight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageDraftEntity)"
}
