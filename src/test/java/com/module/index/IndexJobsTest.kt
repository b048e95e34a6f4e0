package com.module.index

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bingoogolapple.bgabanner.BGABanner
import com.comm.core.data.AppPreferences
import com.comm.ui.bean.SeckillBean
import com.comm.ui.bean.bargain.ProductBean
import app.network.ApiService
import com.comm.core.net.ServiceCache
import com.comm.ui.adapter.ArticlesAdapter
import com.comm.ui.bean.article.ArticleBean
import com.module.Backend
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.ios.IosEmojiProvider
import com.module.Backend.await
import com.module.discover.ui.activity.HotTopicActivity
import com.module.discover.ui.adapter.HotTopicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.index.ui.activity.BusinessDetailActivity
import com.module.index.ui.activity.LuckyLionOrderConfirmActivity
import com.module.index.ui.activity.LuckyLionResultActivity
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.luckylion.LuckyLionOrderConfirmBean
import com.comm.ui.bean.luckylion.LuckyLionShippingAddress
import android.widget.CheckBox
import io.reactivex.Observable
import java.lang.reflect.Proxy
import com.module.index.ui.activity.TopicActivity
import com.module.index.order.ConfirmOrderActivity
import com.daldara.app.AppStartTest
import com.daldara.app.MainActivity
import com.daldara.app.MainFragment
import androidx.viewpager.widget.ViewPager
import com.daldara.app.RtApplication
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity
import com.pelviza.module.diary.community.CommunityListActivity
import com.pelviza.module.diary.community.adapter.CommunityAdapter
import org.robolectric.RuntimeEnvironment
import com.module.index.ui.fragment.BargainListFragment
import com.module.index.ui.fragment.BloggerMapFragment
import com.comm.ui.bean.map.MapMarkerBean
import com.comm.ui.UIApp
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.Marker
import org.robolectric.util.ReflectionHelpers
import com.module.index.ui.fragment.IndexArticleListFragment
import com.module.index.ui.fragment.IndexNearbyFragment
import com.module.index.ui.fragment.LuckyLionFragment
import com.comm.core.api.ServiceLocator
import com.comm.core.utils.TimeUtils
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.daldara.api.search.SearchService
import com.module.index.model.toProductBean
import kotlinx.coroutines.runBlocking
import studio.privazo.ruater.api.middleware.ActivityResultProxyFragment
import studio.privazo.ruater.api.middleware.RouterConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home tabs, shop page, blogger map, topics, bargains, orders and lucky lion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.comm.ui.UIApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IndexJobsTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    /** Each test a new process: the bargain test's RtApplication starts the drafts database and ARouter anew. */
    @Before
    fun signIn() {
        AppStartTest.startProcess()
        Backend.signIn()
    }

    private fun host(f: Fragment): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return a
    }

    private fun count(list: RecyclerView?) = list?.adapter?.itemCount ?: 0

    private fun count(root: View?, id: Int) = count(root?.findViewById<RecyclerView>(id))

    @Test
    @Config(application = RtApplication::class) // the main screen, as the app starts it
    fun subjectTabShowsTheFeed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is MainFragment }
        val pager = { home.view?.findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main) }
        val feed = { home.childFragmentManager.fragments.firstOrNull { it is IndexArticleListFragment }?.view?.findViewById<RecyclerView>(R.id.rv_main) }
        await { count(feed()) > 0 }
        // the first post's row, laid out on a tall screen (the feed's headers come first); its heart, and the one the server's word calls for
        fun row(): View {
            val list = feed()!!
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return list.findViewHolderForAdapterPosition((list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount)!!.itemView
        }
        fun heart() = shadowOf(row().findViewById<ImageView>(R.id.like_button).drawable).createdFromResId
        val alias = ((feed()!!.adapter as BaseQuickAdapter<*, *>).data[0] as ArticleBean).alias
        fun liked() = Backend.call("v1/subject/$alias")["data"].asJsonObject["user_liked"].asBoolean
        fun held() = if (liked()) R.drawable.ic_heart_show else R.drawable.ic_heart_hide
        fun like() {
            val was = liked()
            row().findViewById<View>(R.id.ll_like).performClick()
            await("the like") { liked() != was && heart() == held() }
        }
        like()
        // the last tab (秒杀) and back: the feed is in view again, its hearts as the server holds them, and a like reaches the server
        pager()!!.setCurrentItem(pager()!!.adapter!!.count - 1, false)
        await { feed() == null }
        pager()!!.setCurrentItem(0, false)
        await { feed()?.isShown == true && count(feed()) > 0 }
        assertEquals(Backend.call("v1/subjects")["data"].asJsonArray.size(), count(feed()))
        assertEquals(held(), heart())
        like()
    }

    /** 砍价, 附近, 秒杀 and 博主地图 are removed by the pager when more than 3 tabs away, and added back: each still asks the server. */
    @Test
    @Config(application = RtApplication::class) // the main screen, as the app starts it
    fun tabsThePagerDropsAndAddsBackStillAskTheServer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home = main.supportFragmentManager.fragments.first { it is MainFragment }
        val pager = { home.requireView().findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main)!! }
        await("the home tabs") { home.view?.findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main)?.adapter?.count == 6 }
        fun page(type: Class<*>) = home.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view
        fun list(type: Class<*>, id: Int) = page(type)?.findViewById<RecyclerView>(id)
        // a list laid out on a tall screen, and a row of it
        fun row(list: RecyclerView, position: Int): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun spinning(v: View): Boolean = (v as? SwipeRefreshLayout)?.isRefreshing == true || v is ViewGroup && (0 until v.childCount).any { spinning(v.getChildAt(it)) }
        val lucky = LuckyLionFragment::class.java
        fun shown() = (list(lucky, R.id.rv_hot_goods)?.adapter as BaseQuickAdapter<*, *>?)?.data?.map { (it as SeckillBean).id }
        fun held(tag: Int) = Backend.call("v3/lucky-lion/products?tag=$tag")["data"].asJsonArray.map { it.asJsonObject["id"].asString }
        fun chosen(id: Int) = page(lucky)!!.findViewById<TextView>(id).currentTextColor == ContextCompat.getColor(main, R.color.orangeDark)
        // 秒杀 (4 away from 砍价: it drops it) shows 最新 (its inner tab asks for tag 3); 推荐 drops 秒杀 and 附近
        pager().setCurrentItem(5, false)
        await { shown() == held(1) && page(BargainListFragment::class.java) == null }
        page(lucky)!!.findViewById<View>(R.id.tv_new).performClick()
        await { shown() == held(3) && chosen(R.id.tv_new) }
        pager().setCurrentItem(0, false)
        await { page(lucky) == null && page(IndexNearbyFragment::class.java) == null }
        // 砍价 added back: 砍一刀 on 拿铁买一送一 reaches the server and its row shows the new price
        val bargains = BargainListFragment::class.java
        pager().setCurrentItem(1, false)
        await { count(list(bargains, R.id.rv_shop)) > 0 }
        fun deal() = Backend.call("v3/bargain/2")["data"].asJsonObject
        fun latte() = (list(bargains, R.id.rv_shop)!!.adapter as BaseQuickAdapter<*, *>).let { a -> row(list(bargains, R.id.rv_shop)!!, a.headerLayoutCount + a.data.indexOfFirst { (it as ProductBean).title == "拿铁买一送一" }) }
        val helps = deal()["bargain_count"].asInt
        val before = latte().findViewById<TextView>(R.id.tv_now_price).text.toString()
        latte().findViewById<View>(R.id.btn_bargain).performClick()
        await("v3/bargain-record/2") { deal()["bargain_count"].asInt == helps + 1 }
        // the answer reaches the row (its cut shows) before the clock moves on
        await("the row's cut") { latte().findViewById<TextView>(R.id.tv_now_price).text.toString() != before }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the bargain's end is told 2 s on
        assertEquals(deal()["price"].asJsonObject["now"].asJsonObject["display"].asString, latte().findViewById<TextView>(R.id.tv_now_price).text.toString())
        assertFalse(spinning(page(bargains)!!))
        // 附近 added back: a like reaches the server and shows on its heart
        val nearby = IndexNearbyFragment::class.java
        pager().setCurrentItem(4, false)
        await { list(nearby, R.id.rv_main)?.isShown == true && count(list(nearby, R.id.rv_main)) > 0 }
        val alias = ((list(nearby, R.id.rv_main)!!.adapter as BaseQuickAdapter<*, *>).data[0] as ArticleBean).alias
        fun liked() = Backend.call("v1/subject/$alias")["data"].asJsonObject["user_liked"].asBoolean
        val was = liked()
        row(list(nearby, R.id.rv_main)!!, 0).findViewById<View>(R.id.ll_like).performClick()
        await("the like") { liked() != was && shadowOf(row(list(nearby, R.id.rv_main)!!, 0).findViewById<ImageView>(R.id.like_button).drawable).createdFromResId == (if (liked()) R.drawable.ic_heart_show else R.drawable.ic_heart_hide) }
        assertFalse(spinning(page(nearby)!!))
        // 秒杀 added back: 最新 still shown and chosen, and its 推荐 tab asks for tag 1
        pager().setCurrentItem(5, false)
        await { list(lucky, R.id.rv_hot_goods)?.isShown == true && shown() == held(3) && chosen(R.id.tv_new) }
        page(lucky)!!.findViewById<View>(R.id.tv_recommend).performClick()
        await("lucky-lion/products?tag=1") { shown() == held(1) && chosen(R.id.tv_recommend) }
        assertFalse(spinning(page(lucky)!!))
        // 博主地图 where a server puts it second (秒杀 drops it), with a fix in Shanghai: added back, it shows the followed bloggers' shops here again
        Backend.closeScreens()
        Backend.orderTabs("subject", "marauders_map", "bargain", "shop", "subject_near", "lucky_lion")
        try {
            Backend.call("v1/user/follow", mapOf("user_alias" to "u2")) // Bob posted about a shop here (the tests share one server)
            (RuntimeEnvironment.getApplication() as UIApp).locationListener.onLocationChanged(AMapLocation("gps").apply { latitude = 31.23; longitude = 121.47; city = "上海市" })
            home = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager.fragments.first { it is MainFragment }
            await("the home tabs") { home.view?.findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main)?.adapter?.count == 6 }
            val map = BloggerMapFragment::class.java
            fun beans() = (list(map, R.id.rv_shop)?.adapter as BaseQuickAdapter<*, *>?)?.data?.map { it as MapMarkerBean }
            fun cards() = beans()?.map { it.shopName }
            fun markers() = ReflectionHelpers.getField<List<Marker>>(home.childFragmentManager.fragments.first { map.isInstance(it) }, "markers").toList()
            fun named(markers: List<Marker>) = markers.map { (it.`object` as MapMarkerBean).shopName }
            fun here(path: String) = Backend.call("v3/marauders-map/$path?location=121.47,31.23")["data"].asJsonArray.map { it.asJsonObject["shop_name"].asString }
            val shops = here("bloggers-map/index")
            assertTrue(shops.isNotEmpty())
            pager().setCurrentItem(1, false)
            await { cards() == shops && named(markers()) == shops }
            val first = markers()
            pager().setCurrentItem(5, false)
            await { home.childFragmentManager.fragments.none { map.isInstance(it) } }
            pager().setCurrentItem(1, false)
            // the new view's markers, not the first ones
            await("bloggers-map/index") { page(map) != null && cards() == shops && named(markers()) == shops && markers().none { m -> first.any { it === m } } }
            // 收藏 still loads (Alice's seeded bookmark, if another test took it off)
            if (here("user/bookmarks").isEmpty()) Backend.call("v3/marauders-map/bookmark-shop", mapOf("shop_id" to "2", "subject_id" to "s2"))
            page(map)!!.findViewById<View>(R.id.tv_bookmark).performClick()
            await("user/bookmarks") { cards() == here("user/bookmarks") && beans()!!.all { it.bookmarked == true } }
        } finally {
            Backend.orderTabs("subject", "bargain", "marauders_map", "shop", "subject_near", "lucky_lion")
        }
    }

    /** A tab of a kind the app does not know and one without filters, first in the server's answer, get no page and no place among the tabs. */
    @Test
    @Config(application = RtApplication::class) // the main screen, as the app starts it
    fun tabsWithoutAPageLeaveEachTabItsOwnPage() {
        // the store's navs, through the server object (of another sandbox's loader too), as Backend.orderTabs reaches it
        val s = System.getProperties()["app.api.server"]!!
        val store = s.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(s)
        val root = store.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(store)
        val gson = { name: String -> Class.forName("com.google.gson.$name", true, root.javaClass.classLoader) }
        val put = root.javaClass.getMethod("add", String::class.java, gson("JsonElement"))
        val navs = root.javaClass.getMethod("get", String::class.java).invoke(root, "navs")
        val extra = """{"model": "live", "nav": [{"id": "live", "title": "直播", "type": "live", "nav": []}]}, {"model": "shop", "nav": []}, """
        put.invoke(root, "navs", gson("JsonParser").getMethod("parseString", String::class.java).invoke(null, "[" + extra + navs.toString().substring(1)))
        try {
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager.fragments.first { it is MainFragment }
            val pager = { home.requireView().findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main)!! }
            await("the home tabs") { home.view?.findViewById<ViewPager>(com.pelviza.daldara.R.id.vp_main)?.adapter?.count == 6 }
            // the home opens on 推荐 (was: the page two on, as the skipped tabs still counted)
            assertEquals("推荐", pager().adapter!!.getPageTitle(pager().currentItem))
            // each tab chosen: the search button is hidden on 博主地图's page alone
            val tabs = home.requireView().findViewById<com.google.android.material.tabs.TabLayout>(com.pelviza.daldara.R.id.container_tab)
            for (i in 0 until tabs.tabCount) {
                tabs.getTabAt(i)!!.customView!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(i, pager().currentItem)
                assertEquals(pager().adapter!!.getPageTitle(i) == "博主地图", home.requireView().findViewById<View>(com.pelviza.daldara.R.id.search_btn).visibility == View.GONE)
            }
        } finally {
            put.invoke(root, "navs", navs)
        }
    }

    @Test
    fun aLikeAndItsUndoShowTheServersCountInTheFeedRow() {
        val tabs = ServiceCache.getGsonService(ApiService::class.java).getNavs(mapOf("is_bargain" to "1")).blockingFirst().data!!
        EmojiManager.install(IosEmojiProvider())
        val f = IndexArticleListFragment.newInstance(tabs.first { it.model == "subject" })
        host(f)
        await { count(f.view, R.id.rv_main) > 0 }
        val list = f.requireView().findViewById<RecyclerView>(R.id.rv_main)
        val posts = list.adapter as BaseQuickAdapter<*, *>
        // the first post's row, laid out on a tall screen (the feed's headers come first)
        fun row(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return list.findViewHolderForAdapterPosition(posts.headerLayoutCount)!!.itemView
        }
        val alias = (posts.data[0] as ArticleBean).alias
        fun shown() = row().findViewById<TextView>(R.id.tv_like_count).text.toString()
        fun held() = Backend.call("v1/subject/$alias")["data"].asJsonObject["like_count"].asString
        val before = held()
        var last = before
        // like, then take it back: each time the row shows the count the server now holds
        repeat(2) {
            row().findViewById<View>(R.id.ll_like).performClick()
            await { held() != last && shown() == held() }
            last = held()
        }
        assertEquals(before, shown())
    }

    @Test
    @Config(application = RtApplication::class) // the post's screen runs on the app's component
    fun shopPageShowsTheShopAndItsPosts() {
        // a post about the shop (s1) leads to it: the shop's card in the post's row
        val post = Robolectric.buildActivity(CommunityListActivity::class.java, Intent().putExtra("alias", "s1")).setup().get()
        val meal = { post.findViewById<RecyclerView>(R.id.rv_community).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_set_meal) }
        await { meal()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text.toString() == "老王牛肉面" }
        meal()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val a = Robolectric.buildActivity(BusinessDetailActivity::class.java, opened).setup().get()
        await { a.findViewById<TextView>(R.id.tv_name)?.text.toString() == "老王牛肉面" }
        await { (a.findViewById<RecyclerView>(R.id.rv_subject)?.adapter as? ArticlesAdapter)?.data?.size == 2 }
        // a tap on a post card opens that post (the older one: the newest also heads the general feed)
        val cards = a.findViewById<RecyclerView>(R.id.rv_subject)
        val tapped = (cards.adapter as ArticlesAdapter).data[1]
        cards.findViewHolderForAdapterPosition((cards.adapter as ArticlesAdapter).headerLayoutCount + 1)!!.itemView.performClick()
        val read = Robolectric.buildActivity(CommunityListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        await { (read.findViewById<RecyclerView>(R.id.rv_community).findViewHolderForAdapterPosition(0) as? CommunityAdapter.CommunityHolder)?.binding?.tvTitle?.text.toString() == tapped.title }
        // an unknown shop shows the error picture with its words beneath it
        val none = Robolectric.buildActivity(BusinessDetailActivity::class.java, Intent().putExtra("shopId", "999")).setup().get()
        await { none.findViewById<TextView>(R.id.tv_empty)?.run { isShown && height > 0 } == true }
    }

    @Test
    fun hotTopicOpensTheTopicWithItsPosts() {
        val hot = Robolectric.buildActivity(HotTopicActivity::class.java).setup().get()
        // the list is put in place when the topics arrive
        val topics = { hot.findViewById<RecyclerView>(R.id.rv_subject) }
        await { count(topics()) > 0 }
        // the list's click routes to /Index/TopicActivity with the topic's id
        val next = Intent().putExtra("id", (topics().adapter as HotTopicAdapter).data[0].id)
        val topic = Robolectric.buildActivity(TopicActivity::class.java, next).setup().get()
        await { topic.supportFragmentManager.fragments.any { count(it.view, R.id.rv_main) > 0 } }
    }

    @Test
    @Config(application = RtApplication::class) // the detail's screen runs on the app's component
    fun bargainRowBargainsAndOpensTheDealWhoseBuyButtonOpensTheOrder() {
        val tabs = ServiceCache.getGsonService(ApiService::class.java).getNavs(mapOf("is_bargain" to "1")).blockingFirst().data!!
        val f = BargainListFragment.create(tabs.first { it.model == "bargain" }.nav!![0])
        val list = host(f)
        await { count(f.view, R.id.rv_shop) > 0 }
        val rows = f.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val row = rows.getChildAt(0)
        // the first deal is open for bargaining ("砍价中"): a tap bargains once
        val helped = { Backend.call("v3/bargain/1")["data"].asJsonObject["bargain_count"].asInt }
        val before = helped()
        row.findViewById<View>(R.id.btn_bargain).performClick()
        await("v3/bargain-record") { helped() == before + 1 }
        // a tap on the card opens its deal
        row.findViewById<View>(R.id.cv_item).performClick()
        var opened: Intent? = null
        await { shadowOf(list).nextStartedActivity?.takeIf { it.component?.className == BargainDetailActivity::class.java.name }?.also { opened = it } != null }
        assertEquals("1", opened!!.getStringExtra("productId"))
        val deal = Backend.call("v3/bargain/1")["data"].asJsonObject
        val detail = Robolectric.buildActivity(BargainDetailActivity::class.java, opened).setup().get()
        await { detail.findViewById<TextView>(com.daldara.carrot.R.id.tv_name)?.text.toString() == deal["title"].asString }
        // its buy button opens the order
        detail.findViewById<View>(com.pelviza.daldara.R.id.btn_buy).performClick()
        await { shadowOf(detail).nextStartedActivity?.component?.className == ConfirmOrderActivity::class.java.name }
        // its share opens the share sheet (was: the props card crashed, "The childCount must be 2")
        shadowOf(detail).clickMenuItem(com.comm.ui.R.id.action_share)
        await { detail.supportFragmentManager.findFragmentByTag("Bargain_Share_Dialog")?.view?.isShown == true }
    }

    @Test
    @Config(application = RtApplication::class) // the deal's screen is routed on the app's component
    fun aGuestsTapOnTheBargainBannerOpensItsDeal() {
        val tabs = ServiceCache.getGsonService(ApiService::class.java).getNavs(mapOf("is_bargain" to "1")).blockingFirst().data!!
        AppPreferences.apiToken = null // signed out
        val f = BargainListFragment.create(tabs.first { it.model == "bargain" }.nav!![0])
        host(f)
        val banner = { f.view?.findViewById<BGABanner>(R.id.banner) }
        await { (banner()?.itemCount ?: 0) > 0 }
        // the seed's 砍价专区 banner opens deal 1 (was: the click's statistics threw on the missing token)
        banner()!!.getItemView<View>(0).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BargainDetailActivity::class.java.name, opened?.component?.className)
        assertEquals("1", opened!!.getStringExtra("productId"))
    }

    @Test
    fun orderIsPreparedAndNotSubmittedUntilTheTermsAreTicked() {
        val a = Robolectric.buildActivity(ConfirmOrderActivity::class.java, Intent().putExtra("productId", "1")).setup().get()
        val price = a.findViewById<TextView>(R.id.final_price_text)
        await { a.findViewById<View>(R.id.main).visibility == View.VISIBLE && price.text.isNotEmpty() }
        val orders = Backend.call("v3/bargain-order")["data"].asJsonArray.size()
        a.findViewById<View>(R.id.submit_button).performClick()
        await { ShadowToast.getTextOfLatestToast() == "请阅读套餐使用说明并勾选" }
        assertEquals(orders, Backend.call("v3/bargain-order")["data"].asJsonArray.size())
    }

    @Test
    fun luckyLionTabLeavesLoadingWithItsDeals() {
        val tabs = ServiceCache.getGsonService(ApiService::class.java).getNavs(mapOf("is_bargain" to "1")).blockingFirst().data!!
        assertTrue(tabs.any { it.model == "lucky_lion" })
        val f = LuckyLionFragment.newInstance()
        host(f)
        val deals = Backend.call("v3/lucky-lion/products")["data"].asJsonArray.size()
        // the list is put in place when the page leaves its loading view
        await { deals > 0 && (f.view?.findViewById<RecyclerView>(R.id.rv_hot_goods)?.adapter as BaseQuickAdapter<*, *>?)?.data?.size == deals }
        // the 今日预告 row shows the product that opens later, whichever answer came first
        val notice = Backend.call("v3/lucky-lion/preview-products")["data"].asJsonArray[0].asJsonObject["preview_name"].asString
        val today = f.requireView().findViewById<RecyclerView>(R.id.rv_today)
        await { (0 until today.childCount).any { today.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() == notice } }
        // a start time not in the countdown's pattern counts as passed, so its countdown is hidden (was: a crash)
        assertTrue(TimeUtils.getMillisUntil("2030-01-01") <= 0)
    }

    @Test
    fun aDealMadeFromTheServersAnswerKeepsItsLabel() {
        val deals = runBlocking { ServiceLocator.getService(SearchService::class.java).searchBargain("面", 97, null, 1) }.getOrThrow()
        assertTrue(deals.isNotEmpty())
        // was: every deal showed the fallback 再种草
        assertEquals(deals.map { it.bargain_status_label }, deals.map { it.toProductBean().bargainStatusLabel })
    }

    @Test
    fun thePlacePickersAnswerAfterARotationBreaksNothing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RouterConnection<NearbySelectPoiRoute.Out>().attach(screen.get()).launch(Intent(screen.get(), AppCompatActivity::class.java))
        // was: the proxy fragment could not be made again and the screen crashed
        screen.recreate()
        val proxy = screen.get().supportFragmentManager.fragments.single { it is ActivityResultProxyFragment }
        proxy.onActivityResult(RouterConnection.REQUEST_CODE, android.app.Activity.RESULT_OK, Intent())
    }

    @Test
    fun luckyLionListShowsTheChosenKind() {
        val a = Robolectric.buildActivity(LuckyLionResultActivity::class.java, Intent().putExtra("data", "type=0").putExtra("title", "秒杀")).setup().get()
        val expected = Backend.call("v3/lucky-lion/products/search?type=0")["data"].asJsonArray.size()
        // the list is put in place when the products arrive
        await { expected > 0 && (a.findViewById<RecyclerView>(R.id.rv_lucky_lion)?.adapter as BaseQuickAdapter<*, *>?)?.data?.size == expected }
    }

    @Test
    fun aLuckyLionDealSentToAnAddressIsOrderedForItsContact() {
        // the stand-in has no deal sent to an address (type 2): its confirm answer is made one, with the address the user picked
        val cache = ReflectionHelpers.getStaticField<MutableMap<String, Any>>(ServiceCache::class.java, "cache")
        val real = ServiceCache.getGsonService(ApiService::class.java)
        cache[ApiService::class.java.name] = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, args ->
            val answer = m.invoke(real, *args.orEmpty())
            @Suppress("UNCHECKED_CAST")
            if (m.name != "prepareLuckyLionOrder") answer
            else (answer as Observable<BaseBean<LuckyLionOrderConfirmBean>>).map { it.data!!.type = 2; it.data!!.shippingAddress = LuckyLionShippingAddress().apply { name = "王小明"; tel = "13900000123"; address = "人民路1号" }; it }
        }
        try {
            val a = Robolectric.buildActivity(LuckyLionOrderConfirmActivity::class.java, Intent().putExtra("id", "1")).setup().get()
            await { a.findViewById<TextView>(R.id.tv_delivery_info)?.isShown == true }
            a.findViewById<CheckBox>(R.id.cb_check).isChecked = true
            a.findViewById<View>(R.id.bt_confirm).performClick()
            // was: a toast that the hidden name field was empty, and no order
            await("the order") { Backend.call("v3/lucky-lion/orders")["data"].asJsonArray.any { it.asJsonObject["user_name"].asString == "王小明" } }
        } finally {
            cache[ApiService::class.java.name] = real
        }
    }

    @Test
    fun shopPageCallOpensTheDialerWithTheShopsNumber() {
        val a = Robolectric.buildActivity(BusinessDetailActivity::class.java, Intent().putExtra("shopId", "1")).setup().get()
        await { a.findViewById<TextView>(R.id.tv_name)?.text.toString() == "老王牛肉面" }
        a.findViewById<View>(R.id.iv_call).performClick()
        val number = Backend.call("v3/shop/1")["data"].asJsonObject["tels"].asJsonArray[0].asString
        assertEquals("tel:$number", shadowOf(a).nextStartedActivity.dataString)
    }
}
