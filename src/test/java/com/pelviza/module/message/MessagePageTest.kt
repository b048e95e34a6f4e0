/*
 * Checks the main screen's message page and two message lists under Robolectric against the
 * Backend server. Each test touches the server, starts the app process and signs in itself, then
 * builds its screen and polls with await until the server's data is bound. Expected values such as
 * the latest message are fetched through Backend.call, so they match the server's current state
 * and not a fixed value.
 */
package com.pelviza.module.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.message.Inbox
import com.daldara.app.AppStartTest
import com.daldara.app.MainActivity
import com.module.Backend
import com.module.Backend.await
import com.pelviza.daldara.R
import com.pelviza.module.message.ui.activity.InteractionMessageActivity
import com.pelviza.module.message.ui.activity.MessageDetailActivity
import com.pelviza.module.message.ui.adapter.MsgAdapter
import com.pelviza.module.message.ui.fragment.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.module.message.ui.activity.ChatActivity
import com.module.message.ui.adapter.ChatAdapter
import java.util.concurrent.TimeUnit

/** The main screen's message page lists the signed-in user's conversations and opens one's chat. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagePageTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Test
    fun inboxListsTheConversationAndOpensItsChat() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = main.supportFragmentManager.fragments.first { it is MessageFragment }
        // the list is put in place when the inbox arrives
        val list = { page.view?.findViewById<RecyclerView>(R.id.rv_main)?.adapter as MsgAdapter? }
        await { list()?.data?.isNotEmpty() == true }
        val inbox: Inbox = list()!!.data[0]
        // The first conversation is the one with sender u2.
        assertEquals("u2", inbox.sender_id)
        // the last message the server holds (the tests share one server)
        assertEquals(Backend.call("v3/im-inbox")["data"].asJsonArray[0].asJsonObject["last_content"].asString, inbox.last_content)
        // tapping the one conversation opens its chat and clears the row's unread count
        val rows = page.view!!.findViewById<RecyclerView>(R.id.rv_main)
        // Header rows come before the data rows, so the first conversation sits at
        // headerLayoutCount; each call idles 20 ms so layout can run.
        val row = { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); rows.findViewHolderForAdapterPosition(list()!!.headerLayoutCount) }
        await { row() != null }
        row()!!.itemView.performClick()
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("u2", chat.getStringExtra("sender_id"))
        // The tap that opens the chat sets the first row's unread count to 0.
        assertEquals(0, list()!!.data[0].unread_count)
        // the chat it opens shows Bob's message
        val screen = Robolectric.buildActivity(ChatActivity::class.java, chat).setup().get()
        // The safe cast yields an empty list until a ChatAdapter is attached, so the await keeps
        // polling instead of failing.
        val said = { (screen.findViewById<RecyclerView>(com.module.message.R.id.rv_chat_list).adapter as? ChatAdapter)?.data.orEmpty() }
        await { said().any { it.userInfo.alias == "u2" && it.payload.data.content == "周末一起去吃面？" } }
    }

    @Test
    fun aLikeOfAPostSinceDeletedIsListed() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
        // Bob likes a post of Alice's, which she then deletes
        val post = Backend.call("v2/subject", mapOf("body" to "汤面", "images" to "noodles.jpg"))["data"].asJsonObject["alias"].asString
        val bob = Backend.call("v3/user/login", mapOf("user_tel" to "13800000002", "user_password" to "bob12345"))["data"].asJsonObject
        // The like is sent with the other user's token, so it counts as someone else's like.
        Backend.call("v1/subject/$post/like", mapOf("api_token" to bob["api_token"].asString))
        // Deleted with the signed-in user's own token, after the like was recorded.
        Backend.call("v1/subject/$post/delete", mapOf())
        val likes = Robolectric.buildActivity(InteractionMessageActivity::class.java,
            Intent().putExtra("type", InteractionMessageActivity.TYPE_LIKE).putExtra("alias", "u1")).setup().get()
        val row = { likes.findViewById<RecyclerView>(R.id.rv_interaction)?.getChildAt(0) }
        await("the likes") { row() != null }
        assertEquals("Bob", row()!!.findViewById<TextView>(com.daldara.carrot.R.id.tv_name).text.toString())
    }

    @Test
    fun anEmptyBookmarkedListShowsTheEmptyPage() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
        // no one else has bookmarked a post of Alice's (her own bookmarks tell no one)
        assertEquals(0, Backend.call("v1/user/bookmarked")["data"].asJsonArray.size())
        val page = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent().putExtra("type", 12).putExtra("isBookmarked", true).putExtra("alias", "u1")).setup().get()
        // was: the loading view stayed
        await("the empty page") { page.findViewById<View>(R.id.container_empty_item) != null }
    }
}
