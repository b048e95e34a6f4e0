/*
 * Row of the DraftImage table for one draft image, holding its path, alias and pixel size, with
 * every column nullable.
 */
package com.comm.ui.data.db.draft

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Entity(tableName = "DraftImage")
@JsonClass(generateAdapter = true)
data class ImageDraftEntity (
    @PrimaryKey
    var id: Long?,

    val path: String?,
    var draftId: Long?,
    val imageAlias: String?,

    val imageWidth: Int?,
    val imageHeight: Int?,
):Serializable
