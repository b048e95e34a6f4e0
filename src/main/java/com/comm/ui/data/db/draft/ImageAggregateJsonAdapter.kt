/*
 * Converts an ImageAggregate to and from a JSON object with the keys image and tag, passing each
 * value to a Moshi adapter for its own type. Reading collects both values first and builds the
 * aggregate only after the object closes, so the keys may come in either order.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageAggregateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageAggregate>() {

    /**
     * selectName returns index 0 or 1 according to this key order, and returns -1 for any other
     * key, which is then skipped with its value.
     */
    private val options = JsonReader.Options.of("image", "tag")

    private val imageAdapter: JsonAdapter<ImageDraftEntity> =
        moshi.adapter(ImageDraftEntity::class.java, emptySet(), "image")
    private val imageTagListAdapter: JsonAdapter<List<ImageTagDraftEntity>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ImageTagDraftEntity::class.java),
        emptySet(),
        "tag"
    )

    /**
     * Both keys are always written, and tag is written even when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value: ImageAggregate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("tag")
        imageTagListAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ImageAggregate = reader.run {
        var image: ImageDraftEntity? = null
        var tag: List<ImageTagDraftEntity>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A key present with a JSON null fails here, while a key that is absent fails
                // after the loop through missingProperty.
                0 -> image = imageAdapter.fromJson(this)?:throw Util.unexpectedNull("image", "image", this)
                1 -> tag = imageTagListAdapter.fromJson(this)?:throw Util.unexpectedNull("tag", "tag", this)
                -1 -> { skipName(); skipValue() }
            }
        }
        endObject()

        ImageAggregate(
            image ?: throw Util.missingProperty("image", "image", this),
            tag ?: throw Util.missingProperty("tag", "tag", this)
        )

    }


    override fun toString(): String = "GeneratedJsonAdapter(ImageAggregate)"
}
