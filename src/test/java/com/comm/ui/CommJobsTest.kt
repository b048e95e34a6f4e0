/*
 * Runs the comm UI under Robolectric, with Backend.server touched in a @BeforeClass hook before
 * the application is created. Tests sign in through Backend where a token is needed, build
 * activities from intents and wait on asynchronous results with Backend.await. They then compare
 * what the screens show with what Backend.call reads back from the server. The descendants helper
 * searches view trees, and Backend.closeScreens runs after every test.
 */
package com.comm.ui

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.data.AppPreferences
import com.comm.ui.activity.ImageActivity
import com.comm.ui.activity.ImagePreviewActivity
import com.comm.ui.activity.PosterPreviewActivity
import com.comm.ui.activity.WebActivity
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.share.ShareShellActivity
import com.comm.ui.util.ImageSaver
import com.comm.video.AlivcVideoPlayView
import com.comm.video.VideoPlayActivity
import com.module.Backend
import com.daldara.core.support.SerializableSessionContent
import com.daldara.core.support.SerializableShare
import com.daldara.core.widget.web.RtWebContainerView
import com.pelviza.core.view.text.ExpandableView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Video posts, share, web pages and images, run against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UIApp::class)
class CommJobsTest {

    /**
     * Runs after each test, so screens one test opened are closed before the next.
     */
    @After
    fun closeScreens() = Backend.closeScreens()

    companion object {
        /** Before the application starts: its hosts are set with the stand-in. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The read alone is what matters here; its value is not kept.
            Backend.server
        }
    }

    /**
     * Getters, so each use fetches the current application and server rather than a value captured
     * at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = Backend.server

    private fun signIn(): String {
        Backend.signIn()
        // The !! fails the test at once if signing in left no token stored.
        return AppPreferences.apiToken!!
    }

    /**
     * Breadth-first walk: the sequence starts with a level holding only this view, and each next
     * level is every child of the previous level's ViewGroups. ifEmpty(null) ends it when a level
     * has none, and flatten yields the levels in order. For a root with children A and B, where A
     * holds C, the order is root, A, B, C.
     */
    private fun View.descendants(): Sequence<View> = generateSequence(listOf(this)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten()

    @Test
    fun videoListOpensOnTheChosenPostAndALikeReachesTheServer() {
        signIn()
        val intent = Intent(app, VideoPlayActivity::class.java).putExtra("subject_alias", "s5")
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
        // the list's layout is put in when the first page arrives
        Backend.await("the video list") { runCatching { activity.findViewById<AlivcVideoPlayView>(R.id.video_play).getAlias(1) }.isSuccess }
        val list = activity.findViewById<AlivcVideoPlayView>(R.id.video_play)
        // the post opened comes first, then the other video posts; posts without a video are left out
        assertEquals("s5", list.getAlias(0))
        assertEquals("s3", list.getAlias(1))
        // getAlias(2) must throw, so exactly two posts are listed.
        assertFalse(runCatching { list.getAlias(2) }.isSuccess)

        // an empty comment is refused before anything is sent
        activity.findViewById<View>(R.id.tv_send).performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        // The first RecyclerView found breadth-first inside the list; its holder at position 0 is
        // the opened post, s5.
        val item = list.descendants().filterIsInstance<RecyclerView>().first().findViewHolderForAdapterPosition(0)!!.itemView
        val likes = item.findViewById<TextView>(R.id.tv_like_count)
        // Captured before the tap so the wait ends as soon as the count changes.
        val before = likes.text.toString()
        item.findViewById<View>(R.id.ll_like).performClick()
        Backend.await("the like") { likes.text.toString() != before }
        // the count shown is the one the server now holds
        assertEquals(likes.text.toString(), Backend.call("v1/subject/s5")["data"].asJsonObject["like_count"].asString)

        // a bookmark updates its own row once, with the server's count
        val marks = item.findViewById<TextView>(R.id.tv_collection_count)
        val unmarked = marks.text.toString()
        item.findViewById<View>(R.id.ll_collection).performClick()
        Backend.await("the bookmark") { marks.text.toString() != unmarked }
        assertEquals(marks.text.toString(), Backend.call("v1/subject/s5")["data"].asJsonObject["bookmark_count"].asString)

        // a tap on the mask over the opened description folds it (was: it stayed open under "展开")
        item.findViewById<View>(R.id.bt_toggle).performClick()
        val mask = item.findViewById<View>(R.id.v_mask)
        assertEquals(View.VISIBLE, mask.visibility)
        // A lone ACTION_UP at (0, 0) with no preceding ACTION_DOWN, dispatched straight to the
        // mask, is enough to fold the text.
        mask.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertFalse(item.findViewById<ExpandableView>(R.id.tv_content).isExpanded)
        assertEquals("展开", item.findViewById<TextView>(R.id.bt_toggle).text.toString())
    }

    @Test
    fun posterIsMadeForAKnownPostAndFailsForAnUnknownOne() {
        signIn()
        // Each call builds a separate PosterPreviewActivity for an ArticleBean with the given
        // alias, passed as the SHARE_BEAN extra.
        fun open(alias: String): PosterPreviewActivity {
            val bean = ArticleBean().apply { this.alias = alias; title = "一碗好面" }
            val intent = Intent(app, PosterPreviewActivity::class.java).putExtra("SHARE_BEAN", bean)
            return Robolectric.buildActivity(PosterPreviewActivity::class.java, intent).setup().get()
        }
        val made = open("s1")
        Backend.await("the poster") { made.findViewById<View>(R.id.background).visibility == View.VISIBLE }
        // A made poster shows its background and hides the error text; the failed case below
        // checks the reverse.
        assertEquals(View.GONE, made.findViewById<View>(R.id.error_text).visibility)

        val failed = open("no-such-post")
        Backend.await("the error") { failed.findViewById<View>(R.id.error_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, failed.findViewById<View>(R.id.background).visibility)
    }

    @Test
    fun shareSheetOffersMomentsOnlyWithATimelineAndClosesItsShell() {
        // The second argument is null; with that, the sheet is expected to hide its Moments entry.
        val share = SerializableShare(SerializableSessionContent("一碗好面", server.baseUrl() + "img/bcaaa4-80x60.png", 0, "/subject/s1"), null)
        val intent = Intent(app, ShareShellActivity::class.java).putExtra("data", share)
        val shell = Robolectric.buildActivity(ShareShellActivity::class.java, intent).setup().get()
        // Idling the main looper lets the fragment transaction commit, so the sheet can be found
        // by its "share" tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = shell.supportFragmentManager.findFragmentByTag("share") as com.comm.ui.share.WechatOnlyShareDialog
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.moments).visibility)
        sheet.requireView().findViewById<View>(R.id.friends).performClick()
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the sheet finishes the shell activity that hosted it.
        assertTrue(shell.isFinishing)
    }

    @Test
    fun webPageLoadsWithTheTokenAndItsBridgeStartsScreens() {
        val token = signIn()
        val intent = Intent(app, WebActivity::class.java).putExtra("url", server.baseUrl() + "app/guide?x=1")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val view = web.findViewById<View>(android.R.id.content).descendants().filterIsInstance<WebView>().single()
        // The page's url already has a query (x=1), and the token is still expected in the url
        // loaded.
        assertTrue(shadowOf(view).lastLoadedUrl.contains("api_token=$token"))

        val bridge = shadowOf(view).getJavascriptInterface("Android") as RtWebContainerView.JsBridge
        val picture = server.baseUrl() + "img/ffcc80-300x1200.png"
        // navigateTo takes a class name and a JSON array of typed key/value pairs, which arrive as
        // string extras on the started intent.
        bridge.navigateTo(ImageActivity::class.java.name, """[{"type":"string","key":"title","value":"攻略"},{"type":"string","key":"url","value":"$picture"}]""")
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the queue, so the later null check sees only
        // what starts after this.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, started.component!!.className)
        assertEquals("攻略", started.getStringExtra("title"))
        // the long picture fills the width in its own proportions (its page scrolls)
        val image = Robolectric.buildActivity(ImageActivity::class.java, started).setup().get().findViewById<ImageView>(R.id.cover_image)
        Backend.await("the picture") { image.drawable != null && !image.isLayoutRequested }
        assertEquals((image.parent as View).width, image.width)
        // The view's height-to-width ratio must match the drawable's within 0.02.
        assertEquals(image.drawable.intrinsicHeight.toFloat() / image.drawable.intrinsicWidth, image.height.toFloat() / image.width, 0.02f)
        // a screen that is not among the pages' own is not started
        bridge.navigateTo(VideoPlayActivity::class.java.name, """[{"type":"string","key":"subject_alias","value":"s5"}]""")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // an EventBus message from the page closes it
        bridge.navigateTo("EventBus", "[]")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.isFinishing)
        // a page opened without a url closes at once
        assertTrue(Robolectric.buildActivity(WebActivity::class.java, Intent(app, WebActivity::class.java)).create().get().isFinishing)
    }

    @Test
    fun aLongPressOnAPreviewSavesThatImage() {
        val images = arrayListOf(PreviewImageBean(server.baseUrl() + "img/ff0000-40x40.png"), PreviewImageBean(server.baseUrl() + "img/00ff00-30x20.png"))
        // Position 1 opens the second image, shown as 2/2: a one-based page over the total.
        val intent = Intent(app, ImagePreviewActivity::class.java).putParcelableArrayListExtra("data", images).putExtra("position", 1)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/2", preview.findViewById<TextView>(R.id.page_text).text.toString())

        // The directory is resolved before the long press, and the saved file is then looked up
        // there by its name prefix.
        val dir = File(ImageSaver.getCameraDir())
        preview.findViewById<View>(R.id.pv_item).performLongClick()
        Backend.await("the saved image") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // single fails unless exactly one file with the prefix is there.
        val saved = dir.listFiles()!!.single { it.name.startsWith("AcmeImage") }
        // a PNG came back from the stand-in
        assertEquals(0x89.toByte(), saved.readBytes()[0])
    }
}
