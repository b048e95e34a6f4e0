package com.pelviza.module.diary

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.net.ServiceCache
import com.comm.ui.activity.ReplyActivity
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.CommentBean
import com.module.index.ui.fragment.IndexArticleListFragment
import com.comm.ui.dialog.CommentDialog
import com.comm.ui.dialog.ReplyDialog
import com.comm.core.data.AppPreferences
import com.daldara.app.AppStartTest
import com.daldara.app.MainActivity
import com.daldara.app.MainFragment
import com.module.Backend
import com.module.Backend.await
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.daldara.R
import com.pelviza.module.diary.community.CommunityListActivity
import com.pelviza.module.diary.community.adapter.CommunityAdapter
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.diary.main.ui.activity.SelectCityActivity
import com.pelviza.module.diary.publish.ui.activity.ChooseMentionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Choosing the city, and reading posts (like, bookmark, follow, comment), through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiaryJobsTest {

    @Before
    fun startProcess() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts [type] as the app would; the test's screens are closed after it, so none keeps working into the next test. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = Intent()): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** The views with [id] under [root], after laying it out on a tall screen (nested lists bind only when laid out). */
    private fun views(root: View, id: Int): List<View> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun cityPage(intent: Intent = Intent()): Activity {
        val page = open(SelectCityActivity::class.java, intent)
        await { views(page.window.decorView, R.id.sdv_item).isNotEmpty() }
        return page
    }

    /** Main > INDEX > city opens the page listing every city; the one picked is stored as the app's city and the page closes. */
    @Test
    fun choosingACityStoresItAndClosesThePage() {
        val cities = Backend.call("v3/subject/cities")["data"].asJsonObject["cities"].asJsonArray
        AppPreferences.isMainFirst = false
        val main = open(MainActivity::class.java)
        val cityButton = { main.supportFragmentManager.fragments.first { it is MainFragment }.requireView().findViewById<View>(R.id.city_btn) }
        await { cityButton() != null }
        cityButton().performClick()
        val page = cityPage(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val grid = views(page.window.decorView, R.id.sdv_item)
        assertEquals(cities.size(), grid.size)
        grid[1].performClick()
        assertEquals(cities[1].asJsonObject["id"].asInt, AppPreferences.cityId)
        assertEquals(cities[1].asJsonObject["name"].asString, AppPreferences.cityName)
        assertTrue(page.isFinishing)
    }

    /** The head of the page is the stored city, as the server names it for that id. */
    @Test
    fun theHeadIsTheStoredCity() {
        AppPreferences.setCityId(3)
        val page = cityPage()
        views(page.window.decorView, R.id.sdv_city).single().performClick()
        assertEquals("杭州", AppPreferences.cityName)
        assertTrue(page.isFinishing)
    }

    private fun post(alias: String) = Backend.call("v1/subject/$alias")["data"].asJsonObject

    /** A post tapped in the home feed opens in the list of full posts; like, bookmark, follow and comment reach the store. */
    @Test
    fun readingAPostAndActingOnIt() {
        // each post it may tap has a comment when the feed loads
        for (p in Backend.call("v1/subjects")["data"].asJsonArray.map { it.asJsonObject }.filter { it["user"].asJsonObject["user_alias"].asString != "u1" })
            Backend.call("v1/subject/comment", mapOf("subject_alias" to p["alias"].asString, "body" to "排队吗"))
        val tabs = ServiceCache.getGsonService(ApiService::class.java).getNavs(mapOf("is_bargain" to "1")).blockingFirst().data!!
        val feed = IndexArticleListFragment.newInstance(tabs.first { it.model == "subject" })
        val home = open(AppCompatActivity::class.java)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val rows = { feed.requireView().findViewById<RecyclerView?>(R.id.rv_main) }
        await { rows()?.let { views(it, R.id.ll_like).isNotEmpty() } == true }
        val posts = rows()!!.adapter as BaseQuickAdapter<*, *>
        // someone else's post without a video (those open in the video player), so that its author can be followed
        val tapped = posts.data.indexOfFirst { (it as ArticleBean).user!!.userAlias != "u1" && it.video == null }
        rows()!!.scrollToPosition(tapped + posts.headerLayoutCount)
        views(rows()!!, R.id.ll_like)
        rows()!!.findViewHolderForAdapterPosition(tapped + posts.headerLayoutCount)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val alias = intent.getStringExtra("alias")!!
        val before = post(alias)
        val comments = Backend.call("v1/subject/$alias/comment/show")["data"].asJsonArray.size()
        val page = open(CommunityListActivity::class.java, intent)
        val list = page.findViewById<RecyclerView>(R.id.rv_community)
        await { views(list, R.id.tv_title).isNotEmpty() && (list.adapter?.itemCount ?: 0) > 1 }
        // the row of the tapped post, as laid out now
        fun row(): View = views(list, R.id.tv_title).let { list.findViewHolderForAdapterPosition(0)!!.itemView }
        // the post's own title (the shop's card in the row has one too)
        assertEquals(before["title"].asString, (list.findViewHolderForAdapterPosition(0) as CommunityAdapter.CommunityHolder).binding.tvTitle.text.toString())
        // its first comments, each once
        val first = Backend.call("v3/subjects/adapter?current_alias=$alias")["data"].asJsonArray[0].asJsonObject["comments"].asJsonArray
        assertEquals(first.map { it.asJsonObject["body"].asString }, views(row(), R.id.comment_text_view).map { (it as TextView).text.toString() })
        row().findViewById<View>(R.id.iv_like).performClick()
        await { post(alias)["user_liked"] != before["user_liked"] }
        row().findViewById<View>(R.id.iv_collection).performClick()
        await { post(alias)["user_bookmarked"] != before["user_bookmarked"] }
        row().findViewById<View>(R.id.tv_follow).performClick()
        await { post(alias)["user"].asJsonObject["follow_status"] != before["user"].asJsonObject["follow_status"] }
        row().findViewById<View>(R.id.tv_comment_tips).performClick()
        page.findViewById<EditText>(R.id.et_comment).setText("看着就饿了")
        page.findViewById<View>(R.id.btn_publish).performClick()
        // the comment bar (a row's comments have that id too) closes
        await { (page.findViewById<View>(R.id.et_comment).parent as View).visibility == View.GONE }
        assertEquals(comments + 1, Backend.call("v1/subject/$alias/comment/show")["data"].asJsonArray.size())
    }

    /** The comments page refuses an empty comment before sending, and shows the server's error for a post that is gone. */
    @Test
    fun commentsPageRefusesEmptyCommentsAndShowsTheErrorOfAMissingPost() {
        val empty = BaseBean<List<Any>>().apply { data = ArrayList() }
        val intent = Intent().putExtra("alias", "gone").putExtra("comments", empty)
        val page = open(CommentsActivity::class.java, intent)
        page.findViewById<View>(R.id.btn_publish).performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.et_comment).setText("还在吗")
        page.findViewById<View>(R.id.btn_publish).performClick()
        await { ShadowToast.getTextOfLatestToast()?.contains("gone") == true }
        assertTrue(page.findViewById<View>(R.id.btn_publish).isClickable)
    }

    /** The @ button picks a followed user; a comment carrying that mention tells them of it. */
    @Test
    fun mentionInACommentReachesTheMentionedUser() {
        // Alice follows Bob (the tests share one server)
        Backend.call("v1/user/follow", mapOf("user_alias" to "u2"))
        val empty = BaseBean<List<Any>>().apply { data = ArrayList() }
        val page = open(CommentsActivity::class.java, Intent().putExtra("alias", "s2").putExtra("comments", empty))
        page.findViewById<View>(R.id.btn_at).performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        val picker = open(ChooseMentionActivity::class.java, request.intent)
        fun bob() = views(picker.window.decorView, R.id.container_item).firstOrNull { it.findViewById<TextView>(R.id.tv_username).text == "Bob" }
        await { bob() != null }
        bob()!!.performClick()
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        page.findViewById<EditText>(R.id.et_comment).append("一起去")
        page.findViewById<View>(R.id.btn_publish).performClick()
        await { page.findViewById<EditText>(R.id.et_comment).text.isEmpty() }
        AppPreferences.apiToken = Backend.call("v3/user/login", mapOf("user_tel" to "13800000002", "user_password" to "bob12345"))["data"].asJsonObject["api_token"].asString
        assertTrue(Backend.call("v1/user/mentioned")["data"].asJsonArray.any { it.asJsonObject["body"].asString.endsWith("一起去") })
    }

    /** The single-post page (route /App/DetailActivity): a comment sent from it reaches the store; a post that does not exist shows the error page. */
    @Test
    fun singlePostPageCommentsAndShowsTheErrorOfAMissingPost() {
        val comments = Backend.call("v1/subject/s2/comment/show")["data"].asJsonArray.size()
        val page = open(DetailActivity::class.java, Intent().putExtra("subjectalias", "s2"))
        await { (page.findViewById<RecyclerView>(R.id.rv_main)?.adapter?.itemCount ?: 0) > 0 }
        // the related posts follow the post's author, text and comments rows
        await("the related posts") { page.findViewById<RecyclerView>(R.id.rv_main).adapter!!.itemCount > 3 }
        // the post's title and body are shown
        val texts = views(page.window.decorView, R.id.tv_title).map { (it as TextView).text.toString() } + views(page.window.decorView, R.id.tv_content).map { (it as TextView).text.toString() }
        assertTrue(texts.containsAll(listOf(post("s2")["title"].asString, post("s2")["body"].asString)))
        page.findViewById<EditText>(R.id.et_comment).setText("排队久吗")
        page.findViewById<View>(R.id.btn_publish).performClick()
        await { ShadowToast.getTextOfLatestToast() == "评论成功" }
        assertEquals(comments + 1, Backend.call("v1/subject/s2/comment/show")["data"].asJsonArray.size())

        val missing = open(DetailActivity::class.java, Intent().putExtra("subjectalias", "gone"))
        await { missing.findViewById<View>(R.id.container_refresh)?.isShown == true }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("gone"))
    }

    /** From a post's comments sheet a comment opens its replies; a reply sent there joins that comment's thread in the store. */
    @Test
    fun replyFromTheCommentsSheetJoinsTheThread() {
        val host = open(AppCompatActivity::class.java)
        val sheet = CommentDialog.newInstance("s1")
        sheet.show(host.supportFragmentManager, "comment")
        await { views(sheet.requireView(), R.id.rl_reply).isNotEmpty() }
        views(sheet.requireView(), R.id.rl_reply)[0].performClick()
        var next: Intent? = null
        await { shadowOf(host).nextStartedActivity?.also { next = it } != null }
        val replies = open(ReplyActivity::class.java, next)
        replies.findViewById<EditText>(R.id.et_comment).setText("同去")
        replies.findViewById<View>(R.id.btn_publish).performClick()
        await { replies.findViewById<EditText>(R.id.et_comment).text.isEmpty() }
        val thread = Backend.call("v1/subject/s1/comment/show")["data"].asJsonArray[0].asJsonObject
        assertTrue(thread["conversations"].asJsonArray.any { it.asJsonObject["body"].asString == "同去" })
    }

    /** In the comments sheet, 回复 on a tapped comment sends the text into that comment's thread; the comment sent after it is a new one. */
    @Test
    fun replyInTheCommentsSheetThenANewComment() {
        val host = open(AppCompatActivity::class.java)
        val sheet = CommentDialog.newInstance("s1")
        sheet.show(host.supportFragmentManager, "comment")
        val rows = { sheet.requireView().findViewById<RecyclerView>(R.id.rv_comment) }
        await { views(rows(), R.id.tv_content).isNotEmpty() }
        val tapped = ((rows().adapter as BaseQuickAdapter<*, *>).data[0] as CommentBean).alias
        rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { host.supportFragmentManager.findFragmentByTag("reply_dialog")?.view != null }
        (host.supportFragmentManager.findFragmentByTag("reply_dialog") as ReplyDialog).requireView().findViewById<View>(R.id.reply_text).performClick()
        fun send(text: String) {
            sheet.requireView().findViewById<EditText>(R.id.et_comment).setText(text)
            sheet.requireView().findViewById<View>(R.id.btn_publish).performClick()
            await { sheet.requireView().findViewById<EditText>(R.id.et_comment).text.isEmpty() }
        }
        send("几点开门")
        send("好吃")
        val top = Backend.call("v1/subject/s1/comment/show")["data"].asJsonArray.map { it.asJsonObject }
        assertTrue(top.single { it["alias"].asString == tapped }["conversations"].asJsonArray.any { it.asJsonObject["body"].asString == "几点开门" })
        assertTrue(top.any { it["body"].asString == "好吃" })
    }

    /** The comments page opened with only a post's alias (no comments handed over) loads the post's comments and lists them. */
    @Test
    fun commentsPageOpenedWithOnlyThePostListsItsComments() {
        val first = Backend.call("v1/subject/s1/comment/show")["data"].asJsonArray[0].asJsonObject["body"].asString
        val page = open(CommentsActivity::class.java, Intent().putExtra("alias", "s1"))
        await { views(page.window.decorView, R.id.tv_comments).isNotEmpty() }
        assertEquals(first, (views(page.window.decorView, R.id.tv_comments)[0] as TextView).text.toString())
    }
}
