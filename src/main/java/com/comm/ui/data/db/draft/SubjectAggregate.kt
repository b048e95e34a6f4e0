/*
 * Loads a subject draft row from Room together with its image, video, mention and mood rows. Each
 * child row is linked by its draftId column to the draft's id.
 */
package com.comm.ui.data.db.draft

import androidx.room.Embedded
import androidx.room.Relation
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable lets the whole aggregate travel in fragment arguments and router extras. The Moshi
 * adapter handles the JSON form.
 */
@JsonClass(generateAdapter = true)
data class SubjectAggregate(
    @Embedded
    val subjectDraftEntity: SubjectDraftEntity,

    @Relation(
        entity = ImageDraftEntity::class,
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val images: List<ImageAggregate>,


    @Relation(
        entity = VideoDraftEntity::class,
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val video: List<VideoDraftEntity>,

    @Relation(
        entity = MentionDraftEntity::class,
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val mention: List<MentionDraftEntity>,

    @Relation(
        entity = MoodDraftEntity::class,
        parentColumn = "id",
        entityColumn = "draftId"
    )
    val moods: List<MoodDraftEntity>
) : Serializable
