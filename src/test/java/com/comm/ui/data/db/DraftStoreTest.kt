package com.comm.ui.data.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.comm.ui.data.db.draft.ImageAggregate
import com.comm.ui.data.db.draft.ImageDraftEntity
import com.comm.ui.data.db.draft.ImageTagDraftEntity
import com.comm.ui.data.db.draft.MentionDraftEntity
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.data.db.draft.SubjectDraftEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Post drafts: a post saved as a draft comes back whole, is replaced in place, and is deleted with its parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftStoreTest {

    private fun draft(id: Long?, body: String, tags: List<String>) = SubjectAggregate(
        SubjectDraftEntity(id, "title", body, "topic", null, null, 1L, null, "alice"),
        listOf(ImageAggregate(
            ImageDraftEntity(null, "/pictures/a.jpg", null, null, 100, 80),
            tags.map { ImageTagDraftEntity(null, 0.5f, 0.5f, it, null, null, null, null, null, null, null, "/pictures/a.jpg", null) }
        )),
        emptyList(),
        listOf(MentionDraftEntity(null, "bob", "Bob", 0, 4, null)),
        emptyList()
    )

    @Test
    fun draftsAreSavedReplacedAndDeletedWithTheirParts() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        runCatching { AppDatabase.initialize(app, "drafts-test") } // another test of this JVM may have opened it
        assertThrows(IllegalArgumentException::class.java) { AppDatabase.initialize(app, "drafts-test") }
        val dao = AppDatabase.getInstance().draftDao()

        val id = dao.saveAggregate(draft(null, "first", listOf("noodles", "tea")))
        var stored = dao.querySubjects("alice").first().single()
        assertEquals("first", stored.subjectDraftEntity.body)
        assertEquals(listOf("noodles", "tea"), stored.images.single().tag.mapNotNull { it.content }.sorted())
        assertEquals("bob", stored.mention.single().userAlias)
        assertTrue(dao.querySubjects("bob").first().isEmpty())

        // saving under the same id replaces the draft and its parts instead of adding to them
        assertEquals(id, dao.saveAggregate(draft(id, "second", listOf("soup"))))
        stored = dao.getSubjectsByUser("alice").first().single()
        assertEquals("second", stored.subjectDraftEntity.body)
        assertEquals(listOf("soup"), stored.images.single().tag.map { it.content })
        assertEquals(1, stored.mention.size)

        dao.deleteSubject(stored)
        assertTrue(dao.querySubjects("alice").first().isEmpty())
        // the parts went with it: a new draft starts with none of the old ones
        dao.saveAggregate(draft(null, "third", emptyList()))
        assertTrue(dao.querySubjects("alice").first().single().images.single().tag.isEmpty())
    }
}
