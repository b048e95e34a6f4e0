package com.module.index

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.ui.bean.map.MapMarkerBean
import com.comm.ui.bean.user.UserBean
import com.daldara.app.AppStartTest
import com.daldara.app.MainActivity
import com.daldara.app.MainFragment
import com.module.Backend
import com.module.Backend.await
import com.module.index.ui.activity.FirstRecommendActivity
import com.module.index.ui.fragment.BloggerMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The blogger ("marauders") map tab of the home page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BloggerMapJobTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Before
    fun start() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
    }

    /**
     * Reads a BaseQuickAdapter's rows, or an empty list when the list or its adapter is not there
     * yet, so polls can start before the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView?) = (list?.adapter as BaseQuickAdapter<T, *>?)?.data ?: emptyList<T>()

    @Test
    fun firstVisitFollowsBloggersWhoseShopsTheMapShows() {
        // Chen is not yet followed (the tests share one server)
        Backend.call("v1/user/unfollow", mapOf("user_alias" to "u3"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is MainFragment }
        // Both are lambdas so each call reads the current view and adapter rather than ones
        // captured before the tabs loaded.
        val pager = { home.view?.findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main) }
        val adapter = { pager()?.adapter as FragmentStatePagerAdapter? }
        // The tabs come from the server, so the adapter starts empty.
        await { (adapter()?.count ?: 0) > 0 }
        // the marauders_map tab: the first visit opens the bloggers to follow
        pager()!!.currentItem = (0 until adapter()!!.count).first { adapter()!!.getItem(it) is BloggerMapFragment }
        // An always-true await idles the main looper once, so the newly chosen tab can start its
        // screen.
        await { true }
        // The launch is taken from the application's shadow, not the main activity's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FirstRecommendActivity::class.java.name, next.component?.className)
        val first = Robolectric.buildActivity(FirstRecommendActivity::class.java, next).setup().get()
        val list = { first.findViewById<RecyclerView>(R.id.recommend_list) }
        await { rows<UserBean>(list()).any { it.userName == "Chen" } }
        // The index is read only after the rows have arrived, so it points at u3's row.
        val chen = rows<UserBean>(list()).indexOfFirst { it.userName == "Chen" }
        // a frame lays the rows out (and redraws the changed one)
        val follow = { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); list().findViewHolderForAdapterPosition(chen)?.itemView?.findViewById<TextView>(R.id.tv_follow) }
        // The row has no view holder until a frame has laid it out.
        await { follow() != null }
        follow()!!.performClick()
        // The label changes only once the follow request has answered.
        await { follow()?.text == "已关注" }
        first.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(first.isFinishing)

        // The map page is a child of the home fragment, not of the activity.
        val map = home.childFragmentManager.fragments.first { it is BloggerMapFragment }
        val shops = { rows<MapMarkerBean>(map.view?.findViewById(R.id.rv_shop)).map { it.shopName } }
        // Chen's shop in this city; not his shop in Beijing
        await { "南翔小笼" in shops() }
        // the loaded page stays in view: the map and its cards, no longer the loading sign
        assertTrue(map.view!!.findViewById<View>(R.id.map).isShown && map.view!!.findViewById<View>(R.id.rv_shop).isShown)
        assertFalse(map.view!!.findViewById<View>(R.id.srl_map).isShown)
        assertFalse("胡同烤鸭" in shops())
        val followed = Backend.call("v3/marauders-map/bloggers/followed")["data"].asJsonArray.map { it.asJsonObject["user_alias"].asString }
        // The server's own list confirms that the follow made on the first-visit screen took
        // effect.
        assertTrue("u3" in followed)
    }

    @Test
    fun bookmarkAndFootprintTabsShowTheUsersShopsAndTheBookmarkToggles() {
        val map = BloggerMapFragment.newInstance(null, true)
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view can be read straight after.
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        // without a location fix, the first load asks at (0, 0): nothing there
        await { ShadowToast.getTextOfLatestToast() == "您关注的博主在这里没有推荐的店哦，可以切换关注的博主试试哦～" }
        // Each read first idles 20 ms of the main looper so new rows are laid out.
        val cards = { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); map.view!!.findViewById<RecyclerView>(R.id.rv_shop) }
        // The footprint list shows the shops where the user posted.
        map.view!!.findViewById<View>(R.id.tv_footprint).performClick()
        await { rows<MapMarkerBean>(cards()).any { it.shopName == "老王牛肉面" } } // where she posted
        map.view!!.findViewById<View>(R.id.tv_bookmark).performClick()
        // The bookmark list must hold exactly one shop.
        await { rows<MapMarkerBean>(cards()).map { it.shopName } == listOf("街角咖啡") }
        // the card opens the shop's sheet, whose bookmark button takes the shop off the bookmarks
        await { cards().findViewHolderForAdapterPosition(0) != null }
        // The card's tv_shop opens the shop sheet, whose iv_bookmark is read from the map's view.
        cards().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_shop).performClick()
        map.view!!.findViewById<View>(R.id.iv_bookmark).performClick()
        // The first card loses its bookmark flag once the server has answered.
        await { rows<MapMarkerBean>(cards())[0].bookmarked == false }
        map.view!!.findViewById<View>(R.id.tv_bookmark).performClick()
        // Opening the bookmark list again now shows the empty toast.
        await { ShadowToast.getTextOfLatestToast() == "您还没有收藏店铺哦，可以跟随博主的脚步看看哦～" }
        // The server, asked at a fixed location, holds no bookmarks for the user either.
        assertEquals(0, Backend.call("v3/marauders-map/user/bookmarks?location=121.47,31.23")["data"].asJsonArray.size())
    }
}
