/*
 * Room row for one subject draft in table SubjectDraft, keyed by the nullable id; every field
 * except time and userAlias may be null.
 */
package com.comm.ui.data.db.draft

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity(tableName = "SubjectDraft")
data class SubjectDraftEntity(
        @PrimaryKey
        var id: Long?,
        val title:String?,
        val body: String?,
        val tag:String?,
        val amp_id:String?,
        val amp_name:String?,
        val time: Long,
        val subject_alias:String?,
        val userAlias: String
): Serializable
