/*
 * Drives the search screen and its result tabs, the carrot list with its place picker, the daily
 * boxes, the map's recommended carrots and the coin pop-up after pulling a carrot, all under
 * Robolectric. Before each test, the test logs in through Backend and stores the token and alias
 * in AppPreferences. Expected counts, names and distances come from calling the same backend
 * endpoints the screens use, so the assertions follow the server's data rather than fixed numbers.
 * Waiting goes through await, which advances the main looper's clock and polls a condition. Two
 * tests put a java.lang.reflect.Proxy for SearchService into serviceCache and put the real service
 * back afterwards.
 */
package com.daldara

import com.module.Backend
import com.module.Backend.call
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.api.ServiceLocator
import com.comm.core.api.serviceCache
import com.comm.core.data.AppPreferences
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.ArticleMediaBean
import com.comm.ui.bean.article.CarrotBean
import com.comm.ui.bean.user.UserBean
import com.daldara.app.RtApplication
import com.daldara.api.search.SearchService
import com.daldara.app.search.SearchActivity
import com.daldara.app.search.SearchViewModel
import com.daldara.app.search.epoxy.ShopResultViewModel
import com.daldara.app.search.epoxy.SortFilterToolbarViewModel
import com.daldara.app.search.epoxy.SubjectCardViewModel
import com.daldara.app.search.epoxy.UserResultViewModel
import com.daldara.app.search.result.SearchResultRxViewModel
import com.daldara.app.search.result.SearchResultsFragment
import com.daldara.app.search.epoxy.LoadState
import com.daldara.api.PagedApiResponse
import androidx.lifecycle.ViewModelStore
import java.io.IOException
import com.daldara.app.search.result.SearchTab
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.daldara.api.shop.CarrotMapResource
import com.daldara.api.value.Location
import com.daldara.carrot.CarrotViewModel
import com.daldara.carrot.dailybox.DailyBoxActivity
import com.daldara.carrot.dailybox.DailyBoxViewModel
import com.daldara.carrot.list.CarrotListActivity
import com.daldara.carrot.list.CarrotListFragment
import com.daldara.carrot.list.CarrotListViewModel
import com.daldara.core.widget.coins.CoinDialogParentActivity
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.facebook.drawee.backends.pipeline.Fresco
import com.module.index.ui.activity.NearbySelectPoiActivity
import com.pelviza.daldara.R
import com.pelviza.module.me.carrotmap.ui.adapter.CarrotMapRecommendAdapter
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
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import studio.privazo.ruater.api.RuaterRouter
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation

/** Search with suggestions, the carrot list with its place picker, and the coin pop-up (feedback: HelpJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.comm.ui.UIApp::class)
class DaldaraJobsTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Before
    fun signIn() {
        // Reading Backend.server evaluates the property for its side effects alone, before the
        // login call below needs the backend.
        Backend.server
        // What RtApplication starts beside UIApp: the place picker's route table and Fresco.
        RuaterRouter.init(RuntimeEnvironment.getApplication())
        // The guard keeps Fresco to a single initialisation across the tests that share this JVM.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication(), null, null, false)
        // The login answer's data object carries api_token, which is stored in AppPreferences
        // before any screen of the test is built.
        val u = call("v3/user/login", mapOf("user_tel" to "13800000001", "user_password" to "alice123"))["data"].asJsonObject
        AppPreferences.apiToken = u["api_token"].asString
        // The alias is the fixed "u1" and is not read from the login answer.
        AppPreferences.userAlias = "u1"
    }

    /** Runs the main looper (its clock too: the input is debounced) until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Each of up to 100 rounds advances the main looper's clock by 60 ms, runs what is due and
        // checks done. A real 50 ms sleep between rounds lets work on other threads finish. So 6 s
        // of looper time and about 5 s of sleep pass before it gives up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * The app's search service, save that an answer of the result sections is handed on only after
     * the pages asked for beside it: the order in which a second query lost its posts and shops.
     */
    private fun sectionsAfterPages(real: SearchService): SearchService {
        // pagesOut counts page requests that have not yet been answered, meaning every method
        // other than searchAll and searchShop. held keeps the section answers waiting for that
        // count to reach zero.
        var pagesOut = 0
        val held = mutableListOf<() -> Unit>()
        return Proxy.newProxyInstance(SearchService::class.java.classLoader, arrayOf(SearchService::class.java)) { _, m, args ->
            @Suppress("UNCHECKED_CAST") val k = args.last() as Continuation<Any?>
            val sections = m.name == "searchAll" || m.name == "searchShop"
            if (!sections) pagesOut++
            m.invoke(real, *args.copyOf(args.size - 1), Continuation<Any?>(k.context) { r ->
                Handler(Looper.getMainLooper()).post {
                    // Example: searchAll and one page request start, so pagesOut is 1. If
                    // searchAll answers first, its resume goes into held. When the page answers,
                    // pagesOut drops to 0, and the held searchAll resume runs after the page's
                    // own.
                    if (sections && pagesOut > 0) held += { k.resumeWith(r) }
                    else {
                        k.resumeWith(r)
                        // The held resumes are copied and the list is cleared before they run, so
                        // each runs once.
                        if (!sections && --pagesOut == 0) held.toList().also { held.clear() }.forEach { it() }
                    }
                }
            })
        } as SearchService
    }

    @Test
    fun searchShowsHotAndTypedSuggestionsThenResultsAndKeepsTheTerm() {
        val real = ServiceLocator.getService(SearchService::class.java)
        // The screens take the service from serviceCache, so from here on they get the proxy
        // instead of the real service.
        serviceCache[SearchService::class.java] = sectionsAfterPages(real)
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[SearchViewModel::class.java]
        // Hot suggestions load when the screen is set up. Their count must equal the array that
        // v3/search/hot returns.
        await { vm.hotSuggestions.value != null }
        assertEquals(call("v3/search/hot")["data"].asJsonArray.size(), vm.hotSuggestions.value!!.size)

        val input = a.findViewById<EditText>(R.id.et_search)
        input.requestFocus()
        input.setText("咖啡")
        // The typed suggestions must match what v3/search/tips answers for the same term with
        // type=subject.
        await { vm.dynamicSuggestions.value != null }
        assertEquals(call("v3/search/tips?q=咖啡&type=subject")["data"].asJsonArray.size(), vm.dynamicSuggestions.value!!.size)
        assertTrue(a.findViewById<View>(R.id.dynamic_suggestion).isShown)
        // a typed suggestion opens as a post the server holds
        await { a.findViewById<RecyclerView>(R.id.dynamic_suggestion).findViewHolderForAdapterPosition(0) != null }
        a.findViewById<RecyclerView>(R.id.dynamic_suggestion).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started activity carries subjectalias. The backend must answer v1/subject/<alias>
        // with a data object, which ties the suggestion to a real post.
        assertTrue(call("v1/subject/" + shadowOf(a).nextStartedActivity.getStringExtra("subjectalias"))["data"].isJsonObject)

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { a.findViewById<View>(R.id.searchFragment).isShown }
        assertFalse(a.findViewById<View>(R.id.dynamic_suggestion).isShown)
        // Submitting the term stores it in the search history.
        assertTrue(AppPreferences.instance.searchHistory!!.contains("咖啡"))
        // 全部 lists the server's post cards, 商家 its shops; a user's name finds them under 用户
        val pages = a.supportFragmentManager.findFragmentById(R.id.searchFragment)!!.childFragmentManager.fragments.filterIsInstance<SearchResultsFragment>()
        // models reads the current Epoxy model list of one tab's list, and shown counts the models
        // of one class.
        fun models(tab: SearchTab) = (pages.single { it.arguments?.getSerializable("type") == tab }.binding.searchList.adapter as EpoxyControllerAdapter).copyOfModels
        fun shown(tab: SearchTab, type: Class<*>) = models(tab).count(type::isInstance)
        await { shown(SearchTab.ALL, SubjectCardViewModel::class.java) == call("v4/search/subject?q=咖啡")["data"].asJsonArray.size() }
        await { shown(SearchTab.SHOP, ShopResultViewModel::class.java) == call("v4/search/shop?q=咖啡")["data"].asJsonArray.size() }
        // Neither list may be empty, otherwise the two waits above would pass trivially.
        assertTrue(shown(SearchTab.ALL, SubjectCardViewModel::class.java) > 0 && shown(SearchTab.SHOP, ShopResultViewModel::class.java) > 0)
        // a second query shows its posts and shops with its sort bar, whichever answer comes first
        vm.submitQuery("面")
        // For the shop tab, the titles and their order must equal the server's, not just the
        // count.
        val shops = call("v4/search/shop?q=面")["data"].asJsonArray.map { it.asJsonObject["title"].asString }
        // Each tab must show exactly one sort bar after the second query. With sectionsAfterPages
        // installed, the sections reach the view model only after the page answers.
        await { shown(SearchTab.ALL, SortFilterToolbarViewModel::class.java) == 1 && shown(SearchTab.ALL, SubjectCardViewModel::class.java) == call("v4/search/subject?q=面")["data"].asJsonArray.size() }
        await { shown(SearchTab.SHOP, SortFilterToolbarViewModel::class.java) == 1 && models(SearchTab.SHOP).filterIsInstance<ShopResultViewModel>().map { it.title } == shops }
        vm.submitQuery("Bob")
        // "Bob" must find exactly one user row on the user tab.
        await { shown(SearchTab.USER, UserResultViewModel::class.java) == 1 }

        // Clearing the field goes back to the history and hot terms.
        a.findViewById<View>(R.id.iv_clear_text).performClick()
        await { a.findViewById<View>(R.id.static_suggestion).isShown }
        assertFalse(a.findViewById<View>(R.id.searchFragment).isShown)
        serviceCache[SearchService::class.java] = real
    }

    @Test
    fun aResultPageThatFailsLeavesTheErrorToRetryBelowTheSections() {
        // This proxy answers at once. searchShop goes to the real service with all its arguments,
        // including its continuation. Every other method returns an OtherError and makes no call.
        val real = ServiceLocator.getService(SearchService::class.java)
        // the shop tab's sections arrive, then the network is down for its pages
        serviceCache[SearchService::class.java] = Proxy.newProxyInstance(SearchService::class.java.classLoader, arrayOf(SearchService::class.java)) { _, m, args ->
            if (m.name == "searchShop") m.invoke(real, *args) else PagedApiResponse.OtherError<Any>(IOException("network down"))
        }
        // A private ViewModelStore with NewInstanceFactory builds the view model without any
        // activity. The finally block clears the store and restores the real service even when an
        // assertion fails.
        val store = ViewModelStore()
        try {
            val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[SearchResultRxViewModel::class.java]
            vm.currentTab = SearchTab.SHOP
            vm.query.value = "面"
            // was: the load state stayed idle, so the results screen showed no error to retry
            await { vm.state.value.loadState == LoadState.FAILED }
            // The sections that arrived must stay in data, so the failure sits below them rather
            // than replacing them.
            assertTrue(vm.state.value.data.isNotEmpty())
        } finally {
            store.clear()
            serviceCache[SearchService::class.java] = real
        }
    }

    @Test
    fun carrotListShowsMyPlantedCarrotsAndReloadsForAPlacePicked() {
        val a = Robolectric.buildActivity(CarrotListActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.carrots)
        val expected = call("v4/carrot/list?status=1")["data"].asJsonArray.size()
        // The adapter count is only bounded from below by the server's carrot count.
        await { (list.adapter?.itemCount ?: 0) >= expected && list.isShown }
        // A nonzero expectation keeps the wait above from passing on an empty list.
        assertTrue(expected > 0)

        a.findViewById<View>(R.id.ll_address).performClick()
        // Robolectric records the started picker without launching it, so the test builds the
        // picker from the recorded intent.
        val opened = shadowOf(a).nextStartedActivityForResult
        assertEquals(NearbySelectPoiActivity::class.java.name, opened.intent.component!!.className)
        // the picker lists the places around the list's place, nearest first, then those a word names
        val picker = Robolectric.buildActivity(NearbySelectPoiActivity::class.java, opened.intent).setup().get()
        val places = picker.findViewById<RecyclerView>(R.id.rv_check_location)
        fun first() = places.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text.toString()
        // The route's input travels in the extra under the router's internal key. Its location is
        // sent to map/poi-search with radius 3000, and the picker must show the same number of
        // places with the same first name.
        val around = call("map/poi-search?radius=3000&location=" + (opened.intent.getSerializableExtra("_\$RUATER_INTERNAL_KEY") as NearbySelectPoiRoute.In).location)["data"].asJsonArray
        await { places.adapter!!.itemCount == around.size() && first() == around[0].asJsonObject["name"].asString }
        val word = picker.findViewById<EditText>(R.id.et_search)
        word.setText("火锅")
        // A word that no place matches empties the list, and a word that matches one place shows
        // only that one.
        await { places.adapter!!.itemCount == 0 }
        word.setText("咖啡")
        await { places.adapter!!.itemCount == 1 && first() == "街角咖啡" }
        // a picked place shows 确定, whose tap hands it back: the list shows it and reloads for it
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(picker.findViewById<View>(R.id.btn_confirm).isShown)
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        // The picker's result code and intent are handed back to the list activity, as the
        // platform does when the picker finishes.
        shadowOf(a).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("_\$RUATER_INTERNAL_KEY") as NearbySelectPoiRoute.Out
        // The picked place's longitude, then latitude, form the location parameter. Row 0 of that
        // answer gives the distance the list must show.
        val row = call("v4/carrot/list?status=1&location=${picked.longitude},${picked.latitude}")["data"].asJsonArray[0].asJsonObject
        // The carrots are read from the CarrotListViewModel scoped to the CarrotListFragment, not
        // to the activity.
        val planted = ViewModelProvider(a.supportFragmentManager.fragments.first { it is CarrotListFragment })[CarrotListViewModel::class.java]
        await { a.findViewById<TextView>(R.id.tv_address).text.toString() == "街角咖啡" && planted.carrots.value?.firstOrNull()?.distance == row["distance"].asString }
        // The first row's describe text must begin with that distance followed by " | ".
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.describe)?.text.toString().startsWith(row["distance"].asString + " | ") }
    }

    /** A carrot the map recommends shows its name, and its address under it. */
    @Test
    fun aRecommendedCarrotShowsItsAddress() {
        // the context RtApplication keeps, which the map's rows are made with
        ReflectionHelpers.setStaticField(RtApplication::class.java, "appContext", RuntimeEnvironment.getApplication())
        // Besides its name and address, the carrot carries a subject with a body, an empty
        // UserBean and one ArticleMediaBean, which the row is bound with.
        val carrot = CarrotBean().apply {
            name = "街角咖啡"
            address = "张江路 88 号"
            subject = ArticleBean().apply { body = "拿铁不错"; user = UserBean(); images = listOf(ArticleMediaBean()) }
        }
        val adapter = CarrotMapRecommendAdapter(listOf(carrot))
        // The row is created and bound through the adapter directly, with a plain FrameLayout as
        // parent and no RecyclerView.
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        assertEquals("街角咖啡", row.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("张江路 88 号", row.itemView.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun dailyBoxesFollowAPlacePickedBeforeTheFirstOnesArrive() {
        // Only create() has run here, so the place is picked before the activity starts and while
        // its first boxes are still loading.
        val c = Robolectric.buildActivity(DailyBoxActivity::class.java).create()
        val vm = ViewModelProvider(c.get())[DailyBoxViewModel::class.java]
        // a place picked while the boxes around the first one still load
        val picked = Location(121.60, 31.30)
        vm.search(picked, "张江")
        c.start().resume().visible()
        // The expected distances, in server order, come from v3/blind-box/shops for the picked
        // location as Location.serialize writes it.
        val expected = call("v3/blind-box/shops?location=" + Location.serialize(picked))["data"].asJsonArray.map { it.asJsonObject["distance"].asString }
        await { vm.dailyBoxes.value.map { it.distance } == expected && c.get().findViewById<TextView>(R.id.tv_address).text.toString() == "张江" }
    }

    @Test
    fun pullingACarrotEarnsPointsShownInTheCoinPopup() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = CarrotViewModel()
        // The coin screen must be found among the host's started activities once the pull has been
        // answered.
        vm.pullCarrot(CarrotMapResource(2, 2L, "", "", null))
        await { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CoinDialogParentActivity::class.java.name, intent.component!!.className)

        val coins = Robolectric.buildActivity(CoinDialogParentActivity::class.java, intent).setup().get()
        await { coins.supportFragmentManager.findFragmentByTag("coin") != null }
        // Once the coin fragment is shown, the view model must hold no message.
        assertNull(vm.message.value)
    }
}
