/*
 * Pairs one draft image row with its tag rows, which Room loads by matching each tag's imageId to
 * the image's id.
 */
package com.comm.ui.data.db.draft

import androidx.room.Embedded
import androidx.room.Relation
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageAggregate(
    @Embedded
    val image: ImageDraftEntity,

    @Relation(
        entity = ImageTagDraftEntity::class,
        parentColumn = "id",
        entityColumn = "imageId",
    )
    val tag: List<ImageTagDraftEntity>
): Serializable
