/*
 * Room row of table DraftMention, keyed by a nullable id, and a Moshi class whose generated
 * adapter requires only userAlias.
 */
package com.comm.ui.data.db.draft

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity(tableName = "DraftMention")
data class MentionDraftEntity(
    @PrimaryKey
    var id: Long?,
    val userAlias: String,
    val userName: String?,
    val startIndex: Int?,
    val endIndex: Int?,
    var draftId: Long?
    ): Serializable
