/*
 * Drives the older search screen from its ARouter route. The route must start NewSearchActivity,
 * typing lists the tips from v3/search/tips, and the search action saves the term and starts
 * NewSearchResultActivity. Its four tabs begin with the posts from v1/search. Before each test,
 * AppStartTest.startProcess resets the process-wide state, the user is signed in, and a GPS fix is
 * handed to UIApp's location listener. Started screens are read from the application's shadow and
 * then built by Robolectric from the recorded intent.
 */
package com.daldara

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.data.AppPreferences
import com.comm.ui.UIApp
import com.daldara.app.AppStartTest
import com.daldara.app.legacysearch.NewSearchActivity
import com.daldara.app.legacysearch.NewSearchResultActivity
import com.google.android.material.tabs.TabLayout
import com.module.Backend
import com.module.Backend.call
import com.pelviza.daldara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.experimental.LazyApplication

/** The older search screen, opened by its route /App/NewSearchActivity under the app's RtApplication. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacySearchJobTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Before
    fun start() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
        // a fix, as the location client hands it to the app (the post search sends the location)
        val fix = AMapLocation("gps").apply { latitude = 31.23; longitude = 121.47; city = "上海市" }
        (RuntimeEnvironment.getApplication() as UIApp).locationListener.onLocationChanged(fix)
    }

    private fun nextScreen(): Intent {
        var next: Intent? = null
        // Reading nextStartedActivity removes the intent from the shadow's queue, so also keeps
        // the first one found rather than reading the queue a second time.
        Backend.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun theRouteOpensSearchWhoseTermListsTipsThenTabbedPosts() {
        // navigation() is given no context, so the screen arrives as an intent recorded on the
        // application and not as a running activity.
        ARouter.getInstance().build("/App/NewSearchActivity").navigation()
        val opened = nextScreen()
        assertEquals(NewSearchActivity::class.java.name, opened.component!!.className)
        val search = Robolectric.buildActivity(NewSearchActivity::class.java, opened).setup().get()

        // typing lists the server's tips for the term
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("面")
        val tips = search.findViewById<RecyclerView>(R.id.rv_search_result)
        // The tip count comes from the server for the same term, and must be nonzero so that the
        // wait proves something.
        val expected = call("v3/search/tips?q=面&type=subject")["data"].asJsonArray.size()
        Backend.await { tips.adapter!!.itemCount == expected }
        assertTrue(expected > 0)

        // the search key keeps the term and opens the results, one tab a label, posts first
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = nextScreen()
        assertEquals(NewSearchResultActivity::class.java.name, results.component!!.className)
        assertTrue(AppPreferences.instance.searchHistory!!.contains("面"))
        val r = Robolectric.buildActivity(NewSearchResultActivity::class.java, results).setup().get()
        // The results screen must have four tabs before its first page is checked.
        Backend.await { r.findViewById<TabLayout>(R.id.tab_search)?.tabCount == 4 }
        val posts = call("v1/search?q=面&type=subject")["data"].asJsonArray
        Backend.await {
            // The first ViewPager child is the posts page. Its BaseQuickAdapter data must hold as
            // many items as v1/search returns.
            val list = r.findViewById<ViewPager>(R.id.vp_search).getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_result)
            (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.size == posts.size()
        }
        assertTrue(posts.size() > 0)

        // the clear button empties the term and stays on the results
        r.findViewById<View>(R.id.iv_clear_text).performClick()
        assertEquals("", r.findViewById<EditText>(R.id.et_search).text.toString())
        // Clearing the term must leave the results screen open.
        assertFalse(r.isFinishing)
    }

    @Test
    fun theEnterKeyOpensTheResultsOnce() {
        ARouter.getInstance().build("/App/NewSearchActivity").navigation()
        val search = Robolectric.buildActivity(NewSearchActivity::class.java, nextScreen()).setup().get()
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("面")
        // Both the down and the up of Enter are dispatched. nextScreen consumes the first results
        // intent only.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(NewSearchResultActivity::class.java.name, nextScreen().component!!.className)
        // the key-up opens no second results screen
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
