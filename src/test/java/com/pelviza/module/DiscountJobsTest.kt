/*
 * Robolectric tests of the black-card, discount reservation, visit, bargain and older shop
 * screens, run against the test backend. Before each test, Backend.server is read, the app process
 * is started and the default user is signed in. The flow tests build an activity, wait with await
 * until backend data shows in a list or label, and tap through the screens. Many of them then
 * check the result through Backend.call. Two tests swap a private Retrofit api field for a
 * reflective proxy that records requests, and restore it in finally. CachedScreen and CachedPage
 * at the end start in the error view so that the reload path can be checked.
 */
package com.pelviza.module

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.comm.core.data.AppPreferences
import com.comm.ui.util.NavigationRouter
import com.daldara.app.AppStartTest
import com.daldara.app.MainActivity
import com.daldara.app.MainFragment
import com.daldara.app.discountorder.DiscountOrderConfirmActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.module.Backend
import com.module.Backend.await
import com.module.me.ui.activity.BargainVisitActivity
import com.module.me.ui.fragment.BargainVisitFragment
import com.pelviza.base.model.AccountManager
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.TagBean
import com.pelviza.base.model.bean.OrderBean
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.base.model.service.api.ShopApi
import com.pelviza.base.ui.container.ItemDataBuilder
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.base.ui.fragment.BaseFragment
import com.pelviza.daldara.R
import com.pelviza.core.model.data.service.RetrofitHelper
import com.pelviza.module.bargains.ui.activity.OrderDetailActivity
import com.pelviza.module.bargains.ui.fragment.BargainsListFragment
import com.pelviza.test.RxIdlingRegistry
import com.pelviza.module.diary.detail.ui.activity.RestaurantDetailActivity
import com.pelviza.module.diary.detail.ui.activity.ShopVisitSubjectActivity
import com.pelviza.module.diary.main.ui.activity.BannerResultActivity
import com.pelviza.module.diary.main.ui.fragment.NearbyFragment
import com.pelviza.module.discover.ui.activity.MoreActivitiesActivity
import com.pelviza.module.discover.ui.adapter.DiscoverMoreTopicAdapter
import com.pelviza.module.discover.ui.fragment.NewDiscoverFragment
import com.pelviza.module.diary.detail.ui.fragment.BloggerRecommendFragment
import com.pelviza.module.diary.detail.ui.fragment.ShopReserveFragment
import com.pelviza.module.diary.main.model.BlackCardViewModel
import com.pelviza.module.diary.main.ui.dialog.OpenVipDialog
import com.pelviza.module.bargains.ui.activity.QRCodeActivity
import com.pelviza.module.bargains.ui.activity.VerificationSuccessActivity
import com.pelviza.module.diary.main.ui.activity.MyBenefitsActivity
import com.pelviza.module.diary.main.ui.activity.VipOpeningActivity
import com.pelviza.module.diary.main.ui.activity.WithdrawActivity
import com.pelviza.module.diary.main.ui.fragment.BlackCardFragment
import com.pelviza.module.me.homepage.model.DiscountViewModel
import com.pelviza.module.me.homepage.ui.activity.MyReservationActivity
import com.pelviza.module.me.homepage.ui.activity.OrderResultActivity
import com.pelviza.module.me.homepage.ui.activity.RefundActivity
import com.pelviza.module.me.homepage.ui.activity.ReservationDetailActivity
import com.pelviza.module.me.homepage.ui.fragment.DiscountFragment
import com.pelviza.module.shop.order.ui.holder.GroupHolderContainer
import com.pelviza.module.shop.order.ui.activity.RefundActivity as ShopRefundActivity
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The black card, a discount restaurant and its reservation, my reservations, visits, the discount and bargain lists, and the older shop's refund and group rows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscountJobsTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    /**
     * Runs before every test, so each one starts signed in as the default user; tests that need
     * the account without a card switch to it afterwards.
     */
    @Before
    fun start() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
    }

    /**
     * A getter, so each use reads the current test's application instead of one captured when the
     * instance was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen the app context started last (the black-card pages start theirs from there). */
    private fun startedFromApp() = shadowOf(app).nextStartedActivity

    /**
     * Gives 0 when the view, the list or its adapter is missing, so await conditions can poll
     * before a fragment has a view.
     */
    private fun count(v: View?, id: Int) = v?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    /**
     * Kotlin's toString on a null text gives "null", so a missing view compares unequal instead of
     * throwing.
     */
    private fun text(a: AppCompatActivity, id: Int) = a.findViewById<TextView>(id)?.text.toString()

    /** The user's pause before a tap: the app drops an activity start within 500 ms of the last. */
    private fun pause() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** Row [i] of a list as its adapter binds it. */
    private fun row(list: RecyclerView, i: Int): View {
        // The cast lets createViewHolder and bindViewHolder accept the adapter's own holder type;
        // the warning is suppressed because the generic type is erased.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is created and bound, so this works on a list that was never measured or
        // laid out; the returned view is not a child of the list.
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    /** The dialog fragment shown under [tag], once the main looper has run the showing. */
    private fun dialog(a: AppCompatActivity, tag: String): DialogFragment? {
        // DialogFragment.show commits its transaction asynchronously, so without running the
        // looper the tag lookup would not find the fragment yet.
        ShadowLooper.idleMainLooper()
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    /** Bob, who has no black card. */
    private fun signInAsBob() {
        // Switches accounts by storing the token from a backend login rather than going through
        // the login screen.
        AppPreferences.apiToken = Backend.call("v3/user/login", mapOf("user_tel" to "13800000002", "user_password" to "bob12345"))["data"].asJsonObject["api_token"].asString
    }

    /**
     * The tests pass an empty state to count every order, and "-5" to count the unpaid ones before
     * and after a submit.
     */
    private fun orders(state: String) = Backend.call("v3/discount-reservation-order?state=$state")["data"].asJsonArray

    /** The main screen's shop tab, once the signed-in user's card and the day's shops are shown. */
    private fun blackCardTab(state: String): BlackCardFragment {
        // The tab is a child of MainFragment, so the lookup is a lambda that runs again on each
        // poll instead of running once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = { main.supportFragmentManager.fragments.first { it is MainFragment }.childFragmentManager.fragments.firstOrNull { it is BlackCardFragment } }
        // Waits for both a shop row and the expected state label, so the tab is returned only
        // after the current account's card info has loaded.
        await { count(tab()?.view, R.id.rv_shop) > 0 && tab()!!.view!!.findViewById<TextView>(R.id.tv_state).text == state }
        return tab() as BlackCardFragment
    }

    /**
     * The state label leads to the benefits page and then to withdraw. The card date leads to the
     * renewal page, whose pay dialog creates an order that must come back unpaid, while the
     * backend's card end date stays at its seeded value.
     */
    @Test
    fun blackCardShowsTheMembersShopsEarningsAndOrdersARenewalUnpaid() {
        val tab = blackCardTab("去赚钱")
        tab.view!!.findViewById<View>(R.id.tv_state).performClick()
        val benefits = Robolectric.buildActivity(MyBenefitsActivity::class.java, startedFromApp()).setup().get()
        await { text(benefits, R.id.tv_income_total) == "128" }
        benefits.findViewById<View>(R.id.tv_state).performClick()
        // The benefits page starts withdraw from itself, so that intent is on its own shadow, not
        // the app's.
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(benefits).nextStartedActivity).setup().get()
        await { text(withdraw, R.id.tv_money) == "78" }

        // renewal from the card's date: the terms ticked, WeChat Pay chosen; the order is created and stays unpaid
        tab.view!!.findViewById<View>(R.id.tv_date).performClick()
        val vip = Robolectric.buildActivity(VipOpeningActivity::class.java, startedFromApp()).setup().get()
        await { text(vip, R.id.tv_pay).startsWith("续费") }
        // Ticking the terms first is what lets the pay row open the dialog; the non-member test
        // shows that without it only a toast appears.
        vip.findViewById<View>(R.id.cb_check).performClick()
        vip.findViewById<View>(R.id.rl_pay).performClick()
        // If the "pay" dialog never shows, the !! fails the test here.
        val pay = dialog(vip, "pay")!!
        pay.dialog!!.findViewById<RadioButton>(R.id.rb_wx).isChecked = true
        pay.dialog!!.findViewById<View>(R.id.tv_pay).performClick()
        // ViewModelProvider returns the instance already held for this activity, so the test reads
        // the same orderResult the screen fills.
        val order = ViewModelProvider(vip).get(BlackCardViewModel::class.java).orderResult
        await { order.value != null }
        // No payment is made, so the order keeps state 0 and the card's end date checked next is
        // not extended.
        assertEquals(0, order.value!!.order.state)
        assertEquals("2030-12-31", Backend.call("v3/discount-black-card-user/card-info")["data"].asJsonObject["end_at"].asString)
    }

    /**
     * Takes the first black-card day from the nav endpoint and waits until the restaurant lists
     * two slots for it. The test then taps the first slot, fills the confirm page and submits, and
     * waits for the unpaid order count to grow by one.
     */
    @Test
    fun aFreeSlotOfTheDayIsReservedAndTheOrderWaitsForPayment() {
        val today = Backend.call("v3/discount-black-card-shop/nav")["data"].asJsonObject["black_card_date"].asJsonArray[0].asJsonObject
        // slots waits until exactly 2 slot rows show for this date; any other count keeps await
        // polling.
        val (detail, list) = slots(today["date_format"].asString, 2)
        assertEquals("老王牛肉面", text(detail, R.id.name_text))
        // the second tab: the bloggers' posts about the shop
        await { count(detail.supportFragmentManager.fragments.first { it is BloggerRecommendFragment }.view, R.id.rv_blogger) == 2 }
        pause()
        row(list, 0).performClick()

        val confirm = Robolectric.buildActivity(DiscountOrderConfirmActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The phone label is filled from the signed-in account, so its value marks the confirm
        // page as loaded.
        await { text(confirm, R.id.tv_phone) == "13800000001" }
        confirm.findViewById<EditText>(R.id.et_amount).setText("100")
        // each amount's label names it: the total to pay, then the platform's service fee
        assertEquals(listOf("应付金额", "平台服务费"), listOf(R.id.tv_total_price, R.id.tv_discounted_price).map { ((confirm.findViewById<View>(it).parent as ViewGroup).getChildAt(0) as TextView).text.toString() })
        confirm.findViewById<RadioButton>(R.id.rb_wx).isChecked = true
        // Counted just before the submit, so the wait below measures this submission only.
        val unpaid = orders("-5").size()
        confirm.findViewById<View>(R.id.btn_submit).performClick()
        await { orders("-5").size() == unpaid + 1 }
    }

    /**
     * Creates an unpaid order through the backend, then works on the reservations list. That order
     * is paid again and then cancelled through the confirmation dialog. The unused order "1" opens
     * its detail and is refunded, which must set its backend state to -20.
     */
    @Test
    fun myReservationsArePaidAgainCancelledVisitedAndRefunded() {
        // The returned order_id is what the rows, the repay result and the cancellation check are
        // matched against.
        val unpaid = Backend.call("v3/discount-reservation-order", mapOf("instance_id" to "3", "amount" to "1", "expect_fee" to "50",
            "tel" to "13800000001", "zone" to "86", "pay_type" to "15"))["data"].asJsonObject["order_id"].asString
        val mine = Robolectric.buildActivity(MyReservationActivity::class.java).setup().get()
        val all = mine.supportFragmentManager.fragments.first { it is DiscountFragment }
        // Waits until the list has as many rows as the backend's unfiltered order list, so the
        // order just created is among them.
        await { count(all.view, R.id.rv_reservation) == orders("").size() }
        val model = ViewModelProvider(all).get(DiscountViewModel::class.java)
        val list = all.view!!.findViewById<RecyclerView>(R.id.rv_reservation)
        // Rows are found by order id through the view model's list, because their positions depend
        // on the backend's ordering.
        val rowOf = { id: String -> row(list, model.discountOrders.indexOfFirst { it.id == id }) }
        // the unpaid order counts down the quarter of an hour it has to be paid in
        val countdown = rowOf(unpaid).findViewById<TextView>(R.id.tv_countdown)
        // Lets the main looper run pending updates before the countdown label is read.
        ShadowLooper.idleMainLooper()
        // The pattern accepts 10:00 to 14:59, which leaves room for the time passed since the
        // backend created the order; the label's text is the failure message.
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("1[0-4]:\\d\\d")))

        // the unpaid order: paying again hands back the same order, then it is cancelled and gone
        rowOf(unpaid).findViewById<View>(R.id.bt_order_state).performClick()
        // Compared with the id created above, so a repay that made a new order would not match.
        await { model.getOrderResult().value?.orderId == unpaid }
        rowOf(unpaid).findViewById<View>(R.id.tv_cancel_order).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { orders("").none { it.asJsonObject["id"].asString == unpaid } }

        // the unused order: its detail, then the refund
        val unused = "1"
        rowOf(unused).performClick()
        val detail = Robolectric.buildActivity(ReservationDetailActivity::class.java, startedFromApp()).setup().get()
        // The refund button becomes visible once the detail has loaded, so its visibility is the
        // wait condition.
        await { detail.findViewById<View>(R.id.tv_refund)?.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_refund).performClick()
        val refund = Robolectric.buildActivity(RefundActivity::class.java, startedFromApp()).setup().get()
        await { refund.findViewById<View>(R.id.tv_confirm_refund) != null }
        refund.findViewById<View>(R.id.tv_confirm_refund).performClick()
        // The first tap is made without ticking the rules box, and only a toast follows.
        assertEquals("请仔细阅读退款规则并勾选", ShadowToast.getTextOfLatestToast())
        refund.findViewById<CheckBox>(R.id.cb_check).isChecked = true
        // The second tap on the same button needs the pause so that it is not dropped as a repeat
        // start.
        pause()
        refund.findViewById<View>(R.id.tv_confirm_refund).performClick()
        // On success the refund page finishes itself and starts the result page, whose intent is
        // read from the refund page's shadow.
        await { refund.isFinishing }
        assertEquals(OrderResultActivity::class.java.name, shadowOf(refund).nextStartedActivity.component!!.className)
        assertEquals(-20, Backend.call("v3/discount-reservation-order/$unused")["data"].asJsonObject["state"].asInt)
    }

    /** A discount restaurant's page once its reservation slots (of the day, or all) are listed; the list. */
    private fun slots(date: String?, count: Int): Pair<RestaurantDetailActivity, RecyclerView> {
        val detail = Robolectric.buildActivity(RestaurantDetailActivity::class.java, Intent().putExtra("shopId", "1").putExtra("date", date)).setup().get()
        val reserve = { detail.supportFragmentManager.fragments.firstOrNull { it is ShopReserveFragment }?.view }
        // Waits for the exact count, so a page that lists more or fewer slots makes await time
        // out.
        await { count(reserve(), R.id.tv_reserve) == count }
        // The list is taken from the fragment's view only after the wait, because the fragment may
        // have no view before then.
        return detail to reserve()!!.findViewById(R.id.tv_reserve)
    }

    @Test
    fun aReservationNeedsACardAFreeSlotAndTenYuan() {
        // Bob has no black card: a free slot offers the card, not the order
        signInAsBob()
        // With the account that has no card, a free slot must open the card dialog and start no
        // screen.
        val (asBob, bobsSlots) = slots(null, 3)
        row(bobsSlots, 0).performClick()
        // dialog gives null when nothing is shown under the tag, so the is check fails in that
        // case.
        assertTrue(dialog(asBob, "open_vip") is OpenVipDialog)
        assertNull(shadowOf(asBob).nextStartedActivity)

        // Alice: the sold-out slot is refused; a free one takes at least ten yuan ahead
        Backend.signIn()
        // The page is built again after switching back, so it loads with the card holder's
        // session.
        val (detail, list) = slots(null, 3)
        row(list, 1).performClick()
        assertEquals("该时段已被抢光啦", ShadowToast.getTextOfLatestToast())
        pause()
        row(list, 0).performClick()
        val confirm = Robolectric.buildActivity(DiscountOrderConfirmActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        await { text(confirm, R.id.tv_phone) == "13800000001" }
        // 9 is below the minimum that the toast names. The toast is read right after the click
        // without await, so the refusal happens before any order request.
        confirm.findViewById<EditText>(R.id.et_amount).setText("9")
        val unpaid = orders("-5").size()
        confirm.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("预付款金额不能小于10元", ShadowToast.getTextOfLatestToast())
        // The unchanged unpaid count confirms that the refused submit created no order.
        assertEquals(unpaid, orders("-5").size())
    }

    @Test
    fun aNonMemberIsOfferedTheCardWhichNeedsTheTermsTicked() {
        signInAsBob()
        // The account without a card sees the not-opened state, and its state label leads to the
        // opening page.
        blackCardTab("未开通").view!!.findViewById<View>(R.id.tv_state).performClick()
        val vip = Robolectric.buildActivity(VipOpeningActivity::class.java, startedFromApp()).setup().get()
        await { text(vip, R.id.tv_pay).startsWith("开通") }
        // the price's bracket closes right after it
        assertEquals("开通（每月￥19.9）", text(vip, R.id.tv_pay) + text(vip, R.id.tv_end))
        vip.findViewById<View>(R.id.rl_pay).performClick()
        assertEquals("请阅读《会员协议》并勾选", ShadowToast.getTextOfLatestToast())
        // dialog runs the looper first, so a pay dialog shown late would still be found and fail
        // this check.
        assertNull(dialog(vip, "pay"))
    }

    @Test
    fun anUnusedReservationIsVerifiedOnlyByItsShopsCode() {
        // Opens order 2's detail directly by its id extra and waits until the verify icon shows.
        val detail = Robolectric.buildActivity(ReservationDetailActivity::class.java, Intent().putExtra("discount_order_id", "2")).setup().get()
        await { detail.findViewById<View>(R.id.iv_verification)?.visibility == View.VISIBLE }
        // Each scan taps the verify icon and runs the looper so the scanner start is recorded. It
        // then checks that the scanner was started for a result and feeds back the given shop id
        // as that result.
        val scan = { shopId: String ->
            detail.findViewById<View>(R.id.iv_verification).performClick()
            ShadowLooper.idleMainLooper()
            val scanner = shadowOf(detail).nextStartedActivityForResult
            assertEquals(QRCodeActivity::class.java.name, scanner.intent.component!!.className)
            pause() // the scanning
            shadowOf(detail).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("shopId", shopId))
        }
        // Shop "1" is not the order's shop, so a refusal toast is expected and the detail stays
        // open.
        scan("1")
        await { ShadowToast.getTextOfLatestToast() == "该订单不属于此商家" }
        scan("4")
        await { detail.isFinishing }
        assertEquals(VerificationSuccessActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // After the scan for shop "4" the backend must hold the order in state 15.
        assertEquals(15, Backend.call("v3/discount-reservation-order/2")["data"].asJsonObject["state"].asInt)
    }

    @Test
    fun theDiscountListLinkShowsTheShops() {
        // Opens the discount list through the router's link type with a search query. The page is
        // started from the app context and must show at least one shop.
        NavigationRouter.openByType("discount-list", "search=面", "折扣")
        val page = Robolectric.buildActivity(BannerResultActivity::class.java, startedFromApp()).setup().get()
        await { count(page.supportFragmentManager.fragments.firstOrNull { it is NearbyFragment }?.view, R.id.rv_shop) > 0 }
    }

    @Test
    fun aReviewedVisitOpensItsTaskAndTheVisitLinksListTheActivities() {
        val visits = Robolectric.buildActivity(BargainVisitActivity::class.java).setup().get()
        val all = { visits.supportFragmentManager.fragments.first { it is BargainVisitFragment }.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        await { (all()?.adapter?.itemCount ?: 0) == 2 }
        // The list is measured and laid out by hand, 1080 wide and at most 4000 tall, so its rows
        // exist as children and findViewHolderForAdapterPosition can return the second one.
        val list = all()!!.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        // the newest first: the visit reviewed ("已测评") is the second
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_action).performClick()
        // The task page is started by the visits screen itself, so its intent is on that screen's
        // shadow.
        val task = Robolectric.buildActivity(ShopVisitSubjectActivity::class.java, shadowOf(visits).nextStartedActivity).setup().get()
        await { task.findViewById<EditText>(R.id.et_body)?.text.toString() == "面很筋道，汤头浓" }

        NavigationRouter.openByType("shop-visits", null, null)
        val activities = Robolectric.buildActivity(MoreActivitiesActivity::class.java, startedFromApp()).setup().get()
        // Counted from the window's decor view, so the list is found wherever the page places it.
        await { count(activities.window.decorView, R.id.rv_main) == 2 }
    }

    @Test
    fun aReloadThatShowsItsPageAtOnceIsNotCoveredByLoading() {
        // was: the loading view went in after the reload and stayed
        val screen = Robolectric.buildActivity(CachedScreen::class.java).setup().get()
        // CachedScreen starts in its error view. After the refresh tap, its content view must
        // still be attached and not replaced.
        screen.findViewById<View>(R.id.container_refresh).performClick()
        assertTrue(screen.shown())
        val page = CachedPage()
        // commitNow attaches the page synchronously, so its view exists on the next line.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.view!!.findViewById<View>(R.id.container_refresh).performClick()
        assertTrue(page.shown())
    }

    @Test
    fun aBargainCodeScannedAtAnotherShopIsRefusedAndTheProgressCloses() {
        // A bargain order's detail receives a scan result for shop 2. The refusal toast must
        // appear, no loading dialog may remain, and the activity must keep the presenter it had.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("orderId", "BO901")).setup().get()
        await { detail.findViewById<View>(R.id.rv_main) != null }
        val presenter = detail.presenter
        val scan = Intent(detail, QRCodeActivity::class.java)
        // The test starts the scanner itself with the screen's request code, so receiveResult
        // delivers the scan result to the screen under that code.
        detail.startActivityForResult(scan, OrderDetailActivity.REQUEST_CODE_QRCODE)
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("shopId", "2").putExtra("codeNumber", "K9010001"))
        await { ShadowToast.getTextOfLatestToast() == "不是这家店的订单" }
        // Runs the remaining main-looper work, so a dismissal posted after the toast has taken
        // effect before the checks.
        ShadowLooper.idleMainLooper()
        // was: the progress stayed up, and the screen's presenter was swapped for a new, unattached one
        assertNull(detail.supportFragmentManager.findFragmentByTag("loadingDialog"))
        // assertSame checks identity, so an equal but newly made presenter would fail.
        assertSame(presenter, detail.presenter)
    }

    @Test
    fun theBargainListMadeWithoutArgumentsIsTheListAndItsFilterShowsTheModeItTurnsOn() {
        // the list loads at once only while no request is under way, as in a new process (the
        // JVM's earlier tests closed screens mid-request)
        while (!RxIdlingRegistry.getIdlingResource().isIdleNow) RxIdlingRegistry.decrement()
        // A plain AppCompatActivity hosts the fragment, so only create() decides what the fragment
        // shows.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // was: a null type, and a crash as the view was made
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, BargainsListFragment.create()).commitNow()
        await { count(host.window.decorView, R.id.rv_bargains_list) > 0 }
        val filter = host.findViewById<ImageView>(R.id.iv_filter)
        // Drawables are compared by their GradientDrawable fill colour, because two loads of one
        // resource are separate objects; a non-gradient drawable fails the cast.
        val color = { d: Drawable? -> (d as GradientDrawable).color!!.defaultColor }
        // was: a tap showed the icon of the mode it left
        filter.performClick()
        // The first tap switches to the all mode, so the icon must be that mode's drawable; the
        // second tap switches back.
        assertEquals(color(ContextCompat.getDrawable(host, R.drawable.main_bargain_filter_all)), color(filter.drawable))
        filter.performClick()
        assertEquals(color(ContextCompat.getDrawable(host, R.drawable.main_bargain_filter)), color(filter.drawable))
    }

    @Test
    fun aShopOrderRefundSendsEveryReasonTicked() {
        // The shopApi field of the api client is replaced by a proxy. It forwards every method to
        // the real api except refund, which it records and answers with an empty Observable.
        val helper = AccountManager.getInstance().apiClient
        val real = helper.shopApi
        // The field is private on RetrofitHelper, so reflection opens it; the original is kept in
        // real so it can be put back.
        val field = RetrofitHelper::class.java.getDeclaredField("shopApi").apply { isAccessible = true }
        val sent = mutableListOf<String>()
        // args[2] is refund's request body. Writing it into an okio Buffer reads it back as text,
        // and the empty Observable completes without a value.
        field.set(helper, Proxy.newProxyInstance(ShopApi::class.java.classLoader, arrayOf(ShopApi::class.java)) { _, m, args ->
            if (m.name != "refund") m.invoke(real, *(args ?: arrayOf()))
            else Observable.empty<Any>().also { sent += Buffer().also { b -> (args!![2] as RequestBody).writeTo(b) }.readUtf8() }
        })
        try {
            // The order is built with Gson from inline JSON and handed to the refund page as the
            // productInfo extra.
            val order = Gson().fromJson("""{"number":"SO1","amount":2,"standard_name":"双人餐","pay_price":{"display":"30","amount":3000},
                "product":{"title":"火锅","ref_price":{"display":"40","amount":4000}}}""", OrderBean::class.java)
            val refund = Robolectric.buildActivity(ShopRefundActivity::class.java, Intent().putExtra("productInfo", order)).setup().get()
            refund.findViewById<CheckBox>(R.id.rb_reason_first).isChecked = true
            refund.findViewById<CheckBox>(R.id.rb_reason_third).isChecked = true
            // The body is recorded during the click, so sent.single() can be read right away; it
            // fails if refund was called zero times or more than once.
            refund.findViewById<View>(R.id.btn_commit).performClick()
            // was: only the last reason ticked went to the server
            assertEquals(listOf("不想买了", "买错了"), JsonParser.parseString(sent.single()).asJsonObject["reason[]"].asJsonArray.map { it.asString })
        } finally {
            // Restored in finally because the api client comes from a shared getInstance, and
            // later tests need the real shopApi.
            field.set(helper, real)
        }
    }

    @Test
    fun aGroupRowBoundAgainKeepsItsMemberSpacing() {
        // Binds one product-group holder twice at position 0; afterwards the member list must
        // carry exactly one item decoration.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = RecyclerView(host).apply { layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) }
        // The group's data holds a single entry at key 0, an empty member list.
        val members = SparseArray<Any>().apply { put(0, listOf<Any>()) }
        val group = GroupHolderContainer(ItemDataBuilder(members, GroupHolderContainer.VIEW_TYPE_PRODUCT_GROUP, 1).build(), 2, null, "G1", null, "火锅", "30")
        val holder = group.onCreateHolder(parent, GroupHolderContainer.VIEW_TYPE_PRODUCT_GROUP)
        // was: each bind added another 4 dp gap before every member
        repeat(2) { group.onBindHolder(holder, 0) }
        // Checks the decoration count, not the gap size, so every extra bind that adds a
        // decoration is caught.
        assertEquals(1, holder.itemView.findViewById<RecyclerView>(R.id.rv_item).itemDecorationCount)
    }

    @Test
    fun aHotTopicShowsTheHotBadgeAndANewTopicTheNewBadge() {
        // Two topics, the first flagged hot and the second new; each row's state icon must be the
        // matching drawable, compared by fill colour.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val topics = listOf(TagBean().apply { hot_label = true }, TagBean().apply { new_label = true })
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = DiscoverMoreTopicAdapter(topics) }
        val color = { d: Drawable? -> (d as GradientDrawable).color!!.defaultColor }
        // row binds each position through the adapter, so the list needs no layout pass.
        val badge = { i: Int -> color(row(list, i).findViewById<ImageView>(R.id.iv_state).drawable) }
        // was: each showed the other's badge
        assertEquals(color(ContextCompat.getDrawable(host, R.drawable.discover_topic_is_hot)), badge(0))
        assertEquals(color(ContextCompat.getDrawable(host, R.drawable.discover_topic_is_new)), badge(1))
    }

    @Test
    fun anotherDiscoverCategoryAsksForItsFirstPageWithoutTheLastListsCursor() {
        // diaryApi is wrapped in a proxy that records getSubjects argument maps and forwards every
        // call to the real api. The test loads category 1, waits for a cursor, then loads category
        // 2, whose request must carry no cursor.
        val helper = DataManager.getInstance().apiManager
        val real = helper.diaryApi
        val field = RetrofitHelper::class.java.getDeclaredField("diaryApi").apply { isAccessible = true }
        val sent = mutableListOf<Map<*, *>>()
        field.set(helper, Proxy.newProxyInstance(DiaryApi::class.java.classLoader, arrayOf(DiaryApi::class.java)) { _, m, args ->
            if (m.name == "getSubjects") sent += HashMap(args!![0] as Map<*, *>)
            m.invoke(real, *(args ?: arrayOf()))
        })
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val page = NewDiscoverFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // as the category tabs call it: the first page of category 1, then of category 2
            val load = NewDiscoverFragment::class.java.getDeclaredMethod("loadSubjects", Boolean::class.java, String::class.java).apply { isAccessible = true }
            val cursor = NewDiscoverFragment::class.java.getDeclaredField("cursor").apply { isAccessible = true }
            load(page, false, "1")
            // A non-null cursor shows that category 1's page has come back, so the next request is
            // one that could carry that cursor.
            await { cursor.get(page) != null }
            load(page, false, "2")
            // was: it went with category 1's cursor, which the server reads before the page
            assertNull(sent.last()["cursor"])
        } finally {
            // Restored in finally so that later tests using the shared api manager get the real
            // diaryApi.
            field.set(helper, real)
        }
    }
}

/** A screen whose load failed; its reload shows the data it holds at once. */
class CachedScreen : BaseActivity() {
    override fun getPageName() = "CachedScreen"
    override fun createContentView(savedInstanceState: Bundle?): View = TextView(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The error view is shown right after super.onCreate, so the screen starts in the
        // failed-load state that the refresh tap begins from.
        showErrorView()
    }
    /**
     * Shows the default content straight away, which is the immediate-data case the test checks.
     */
    override fun onDataEmpty() = showDefaultContent()
    /**
     * True while the content view has a parent, meaning it is attached and not replaced by another
     * view.
     */
    fun shown() = contentView?.parent != null
}

/** The same as a page of a screen. */
class CachedPage : BaseFragment() {
    override fun getPageName() = "CachedPage"
    override fun createContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View = TextView(activity)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The error view is shown after the base class has made the view, so the page starts in
        // the failed state just as the screen does.
        showErrorView()
        return view
    }
    /**
     * A retry reloads the content view directly.
     */
    override fun onRetry() = loadContentView()
    /**
     * Uses the same check as CachedScreen.shown, applied to the fragment's current view.
     */
    fun shown() = currentView?.parent != null
}
