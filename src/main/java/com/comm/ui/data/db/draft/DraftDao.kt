/*
 * Reads and writes post drafts through Room as whole aggregates. A save first clears the draft's
 * old child rows, then writes the draft row and inserts every image, tag, video, mention and mood
 * as new rows pointing at it. A delete clears the children and then the draft row. Each save or
 * delete runs inside one transaction.
 */
package com.comm.ui.data.db.draft

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Drafts of posts: one SubjectDraft row with its images (each with its tags), video, mentions
 * and moods as child rows keyed by draftId (tags by imageId).
 */
@Dao
abstract class DraftDao {

    /**
     * The Flow emits a new list each time Room sees a change in the tables the query reads; it
     * holds only the given user's drafts, latest time first.
     */
    @Transaction
    @Query("SELECT * FROM SubjectDraft WHERE userAlias = :userAlias ORDER BY time DESC")
    abstract fun querySubjects(userAlias: String): Flow<List<SubjectAggregate>>

    fun getSubjectsByUser(userAlias: String): Flow<List<SubjectAggregate>> = querySubjects(userAlias)

    /**
     * Stores the draft and all its children, replacing what was stored under the same id, and
     * returns the draft's id.
     */
    @Transaction
    open suspend fun saveAggregate(aggregate: SubjectAggregate): Long {
        // Old children are cleared first, keyed by the draft's existing id, so saving the same
        // draft twice leaves no duplicate images or tags. A draft without an id has nothing to
        // clear.
        aggregate.subjectDraftEntity.id?.let { deleteChildren(it) }
        val draftId = insertSubject(aggregate.subjectDraftEntity)
        // The id is written back into the aggregate, so a later save of the same object takes the
        // clearing path above and replaces the row under the same id.
        aggregate.subjectDraftEntity.id = draftId
        aggregate.images.forEach { image ->
            image.image.id = null
            image.image.draftId = draftId
            val imageId = insertImage(image.image)
            image.tag.forEach {
                it.id = null
                it.imageId = imageId
            }
            insertTags(image.tag)
        }
        aggregate.video.forEach { it.id = null; it.draftId = draftId }
        insertVideos(aggregate.video)
        aggregate.mention.forEach { it.id = null; it.draftId = draftId }
        insertMentions(aggregate.mention)
        aggregate.moods.forEach { it.id = null; it.draftId = draftId }
        insertMoods(aggregate.moods)
        return draftId
    }

    suspend fun insert(draft: SubjectAggregate): Long = saveAggregate(draft)

    @Transaction
    open suspend fun deleteSubject(draft: SubjectAggregate) {
        draft.subjectDraftEntity.id?.let { deleteChildren(it) }
        deleteSubjectEntity(draft.subjectDraftEntity)
    }

    suspend fun delete(draft: SubjectAggregate) = deleteSubject(draft)

    private suspend fun deleteChildren(draftId: Long) {
        // Tags go first because their query finds them through the draft's DraftImage rows, which
        // are gone once deleteImages has run.
        deleteTags(draftId)
        deleteImages(draftId)
        deleteVideos(draftId)
        deleteMentions(draftId)
        deleteMoods(draftId)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertSubject(subject: SubjectDraftEntity): Long

    @Insert
    protected abstract suspend fun insertImage(image: ImageDraftEntity): Long

    @Insert
    protected abstract suspend fun insertTags(tags: List<ImageTagDraftEntity>)

    @Insert
    protected abstract suspend fun insertVideos(videos: List<VideoDraftEntity>)

    @Insert
    protected abstract suspend fun insertMentions(mentions: List<MentionDraftEntity>)

    @Insert
    protected abstract suspend fun insertMoods(moods: List<MoodDraftEntity>)

    @Delete
    protected abstract suspend fun deleteSubjectEntity(subject: SubjectDraftEntity)

    @Query("DELETE FROM ImageTag WHERE imageId IN (SELECT id FROM DraftImage WHERE draftId = :draftId)")
    protected abstract suspend fun deleteTags(draftId: Long)

    @Query("DELETE FROM DraftImage WHERE draftId = :draftId")
    protected abstract suspend fun deleteImages(draftId: Long)

    @Query("DELETE FROM DraftVideo WHERE draftId = :draftId")
    protected abstract suspend fun deleteVideos(draftId: Long)

    @Query("DELETE FROM DraftMention WHERE draftId = :draftId")
    protected abstract suspend fun deleteMentions(draftId: Long)

    @Query("DELETE FROM DraftMood WHERE draftId = :draftId")
    protected abstract suspend fun deleteMoods(draftId: Long)
}
