/*
 * Room row of table DraftMood, keyed by a nullable id; emoji and content are non-null and required
 * by the generated adapter.
 */
package com.comm.ui.data.db.draft

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity(tableName = "DraftMood")
data class MoodDraftEntity(
    @PrimaryKey
    var id: Long?,
    val emoji: String,
    val content: String,
    val moodId: Long?,
    var draftId: Long?
    ): Serializable
