/*
 * Drives the chat and the comments-and-mentions screens under Robolectric against the test
 * backend. A signed-in user types into the chat input and taps send, and the test waits until the
 * other user's inbox, read straight from the backend, holds that text. A second account then logs
 * in through the backend and comments on a subject, and the interaction list must fill. The @After
 * hook closes the screens between tests.
 */
package com.module.message

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.Backend
import com.module.Backend.await
import com.module.message.ui.activity.ChatActivity
import com.module.message.ui.activity.CommentAndMentionActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A chat message reaches the other user's conversation, and comments and mentions are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.comm.ui.UIApp::class)
class MessageJobTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Test
    fun chatSendsAndCommentsAreListed() {
        Backend.signIn()
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent().putExtra("sender_id", "u2").putExtra("can_reply", 1).putExtra("title", "Bob")).setup().get()
        chat.findViewById<TextView>(R.id.et_input).text = "周六见"
        chat.findViewById<android.view.View>(R.id.send).performClick()
        // The inbox is read from the backend rather than the screen, so this passes only once the
        // message has actually been stored.
        await { Backend.call("v3/im-inbox/u2").toString().contains("周六见") }
        // The second account's token comes from the login response and is passed to the comment
        // call directly, so the app's own sign-in is left as it was.
        val bob = Backend.call("v3/user/login", mapOf("user_tel" to "13800000002", "user_password" to "bob12345"))["data"].asJsonObject
        Backend.call("v1/subject/comment", mapOf("api_token" to bob["api_token"].asString, "subject_alias" to "s1", "body" to "好吃"))
        val inbox = Robolectric.buildActivity(CommentAndMentionActivity::class.java).setup().get()
        await { (inbox.findViewById<RecyclerView>(R.id.rv_interaction)?.adapter?.itemCount ?: 0) > 0 }
        // Read last: the input is expected to be empty after a send that reached the backend.
        assertTrue(chat.findViewById<TextView>(R.id.et_input).text.isEmpty())
    }
}
