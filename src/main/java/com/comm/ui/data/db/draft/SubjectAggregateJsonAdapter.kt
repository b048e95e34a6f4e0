/*
 * Converts a SubjectAggregate to and from a JSON object with the keys subjectDraftEntity, images,
 * video, mention and moods. The constructor asks the given Moshi for one adapter per key, so each
 * nested type is handled by its own adapter and this class only walks the outer object. Reading
 * stores each key in a local and builds the aggregate after the object ends, while writing emits
 * the same keys in a fixed order. When reading, all five keys are required and none may hold null.
 */
package com.comm.ui.data.db.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubjectAggregateJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectAggregate>() {
    /**
     * selectName returns indexes that follow this list, from 0 for subjectDraftEntity to 4 for
     * moods, so reordering it without changing the when branches in fromJson would send values to
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subjectDraftEntity", "images",
            "video", "mention", "moods")

    private val subjectDraftEntityAdapter: JsonAdapter<SubjectDraftEntity> =
            moshi.adapter(SubjectDraftEntity::class.java, emptySet(), "subjectDraftEntity")

    private val imagesAdapter: JsonAdapter<List<ImageAggregate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageAggregate::class.java),
                emptySet(), "images")

    private val videoAdapter: JsonAdapter<List<VideoDraftEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoDraftEntity::class.java),
                emptySet(), "video")

    private val mentionAdapter: JsonAdapter<List<MentionDraftEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                MentionDraftEntity::class.java), emptySet(), "mention")

    private val moodsAdapter: JsonAdapter<List<MoodDraftEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MoodDraftEntity::class.java),
                emptySet(), "moods")

    override fun toString(): String = "GeneratedJsonAdapter(SubjectAggregate)"

    override fun fromJson(reader: JsonReader): SubjectAggregate {
        // Each local starts null so an absent key can be told apart from one that was read; if a
        // key repeats, the later value overwrites the earlier one.
        var subjectDraftEntity: SubjectDraftEntity? = null
        var images: List<ImageAggregate>? = null
        var video: List<VideoDraftEntity>? = null
        var mention: List<MentionDraftEntity>? = null
        var moods: List<MoodDraftEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A name not in options yields -1, and both the name and its whole value, even
                    // a nested object or array, are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once through Util.unexpectedNull, while a key
                // that never appears is reported only after the object ends.
                0 -> subjectDraftEntity = subjectDraftEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subjectDraftEntity", "subjectDraftEntity",
                            reader)
                1 -> images = imagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                2 -> video = videoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("video", "video", reader)
                3 -> mention = mentionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mention", "mention", reader)
                4 -> moods = moodsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moods", "moods", reader)
            }
        }
        reader.endObject()
        // A missing key throws Util.missingProperty for the first one absent in this order; for
        // example, an object holding only images reports subjectDraftEntity.
        return SubjectAggregate(
                subjectDraftEntity = subjectDraftEntity
                    ?: throw Util.missingProperty("subjectDraftEntity", "subjectDraftEntity",
                    reader),
                images = images
                    ?: throw Util.missingProperty("images", "images", reader),
                video = video
                    ?: throw Util.missingProperty("video", "video", reader),
                mention = mention
                    ?: throw Util.missingProperty("mention", "mention", reader),
                moods = moods
                    ?: throw Util.missingProperty("moods", "moods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectAggregate?) {
        // A null aggregate is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subjectDraftEntity")
        subjectDraftEntityAdapter.toJson(writer, value.subjectDraftEntity)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("mention")
        mentionAdapter.toJson(writer, value.mention)
        writer.name("moods")
        moodsAdapter.toJson(writer, value.moods)
        writer.endObject()
    }
}
