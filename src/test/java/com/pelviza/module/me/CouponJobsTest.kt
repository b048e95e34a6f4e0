/*
 * Drives the voucher screens in Robolectric and checks both what they show and what the server
 * records through Backend.call. Each test builds activities directly, waits with Backend.await
 * until views or server data appear, and follows navigation by taking the next started intent from
 * the shadow application or activity and building that activity from it. Text is found by walking
 * the view tree with texts, and lists are measured and laid out by hand with layOut so that their
 * rows bind. Before each test Backend.server is touched, the app process is started and a user is
 * signed in, in that order.
 */
package com.pelviza.module.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldara.app.AppStartTest
import com.module.Backend
import com.pelviza.daldara.R
import com.pelviza.module.diary.detail.ui.activity.BuyCouponActivity
import com.pelviza.module.diary.detail.ui.activity.CouponPaySuccessActivity
import com.pelviza.module.diary.detail.ui.activity.DetailsCouponActivity
import com.pelviza.module.me.coupon.ui.activity.CouponDetailsActivity
import com.pelviza.module.me.coupon.ui.activity.MyCouponActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A voucher's page, buying it (the order stays unpaid), my vouchers, and a group order's invite, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponJobsTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Before
    fun startProcess() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Walks the tree depth-first and returns texts in layout order; subclasses of TextView such as
     * buttons and edit fields count too, and any other leaf view adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A substring match, so a label of 待付款 is found even inside a longer line of text.
     */
    private fun shows(screen: Activity, text: String) = texts(screen.window.decorView).any { it.contains(text) }

    /** Lays out [list] so that its rows exist, as a screen would. */
    private fun layOut(list: RecyclerView) {
        // Width is fixed at 1080 while height is AT_MOST 6000, so the list takes the height of its
        // content up to that cap; rows below the cap are not laid out and have no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    @Test
    fun aVoucherIsBoughtUnpaidAndListedAmongMyVouchers() {
        // The voucher id goes in as a String extra under coupon_id, not as an Int.
        val page = Robolectric.buildActivity(DetailsCouponActivity::class.java, Intent(app, DetailsCouponActivity::class.java).putExtra("coupon_id", "1")).setup().get()
        Backend.await { page.findViewById<View?>(R.id.tv_buy) != null }
        assertEquals("拼团价: ￥68.0", page.findViewById<TextView>(R.id.tv_buy).text.toString())
        page.findViewById<View>(R.id.tv_buy).performClick()
        val buyIntent = shadowOf(app).nextStartedActivity
        assertEquals(BuyCouponActivity::class.java.name, buyIntent.component!!.className)
        val buy = Robolectric.buildActivity(BuyCouponActivity::class.java, buyIntent).setup().get()
        Backend.await { buy.findViewById<View?>(R.id.rv_main) != null }

        // pay by WeChat: the order is made, WeChat is not there to pay it, and the page stays
        val rows = buy.findViewById<RecyclerView>(R.id.rv_main)
        // Scrolling first means the following layOut places the last row, which holds rb_wx;
        // without it rb_wx may not exist yet and the click below would throw.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1) // the pay row is the last
        layOut(rows)
        buy.findViewById<View>(R.id.rb_wx).performClick()
        buy.findViewById<View>(R.id.tv_buy).performClick()
        // The order is made asynchronously after the click, so the test polls the server until the
        // first order in state -5 appears.
        Backend.await { Backend.call("v3/bargain-coupons-order?state=-5")["data"].asJsonArray.size() > 0 }
        val order = Backend.call("v3/bargain-coupons-order?state=-5")["data"].asJsonArray[0].asJsonObject
        assertEquals(-5, order["state"].asInt)
        assertEquals("68", order["amount"].asString)
        assertEquals("15", order["pay_type"].asString)
        // Runs the work posted to the main looper, so a page that would close or move on after the
        // order has already done so before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(buy.isFinishing)
        // Passes when no activity was started or when the next one is something other than the
        // success page; nextStartedActivity also removes that intent from the queue.
        assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CouponPaySuccessActivity::class.java.name })

        // my vouchers list it as waiting for payment; its page opens from the list
        val mine = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        // layOut runs inside the condition, so each poll binds rows for whatever data has arrived
        // by then.
        Backend.await { mine.findViewById<RecyclerView?>(R.id.rv_item)?.also { layOut(it) } != null && shows(mine, "待付款") }
        val list = mine.findViewById<RecyclerView>(R.id.rv_item)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root_view).performClick()
        val detailsIntent = shadowOf(mine).nextStartedActivity
        assertEquals(CouponDetailsActivity::class.java.name, detailsIntent.component!!.className)
        // Ties the list row to the order just made: the details page is asked for the same id the
        // server returned.
        assertEquals(order["id"].asString, detailsIntent.getStringExtra("coupon_order_id"))
        val details = Robolectric.buildActivity(CouponDetailsActivity::class.java, detailsIntent).setup().get()
        Backend.await { details.findViewById<RecyclerView?>(R.id.rv_coupon_details)?.also { layOut(it) } != null && shows(details, "双人套餐代金券") }
    }

    @Test
    fun aGroupOrdersInviteShowsItsShareButtons() {
        // Alice's paid group order (seed CO900): its page, then 邀请好友 on its group row
        val mine = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        Backend.await { mine.findViewById<RecyclerView?>(R.id.rv_item)?.also { layOut(it) } != null && shows(mine, "拼团中") }
        val list = mine.findViewById<RecyclerView>(R.id.rv_item)
        // Unlike shows, List.contains needs a TextView whose whole text is 拼团中; first throws if no
        // laid-out row has one, and a row without a view holder fails on the !!.
        val row = (0 until list.adapter!!.itemCount).first { texts(list.findViewHolderForAdapterPosition(it)!!.itemView).contains("拼团中") }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.root_view).performClick()
        val details = Robolectric.buildActivity(CouponDetailsActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        Backend.await { details.findViewById<RecyclerView?>(R.id.rv_coupon_details)?.also { layOut(it) } != null && details.findViewById<View?>(R.id.tv_invitation) != null }
        details.findViewById<View>(R.id.tv_invitation).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the dialog counts down to the group's end and shows its buttons with their words
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).containsAll(listOf("微信好友", "朋友圈", "关闭")))
        // A value other than all zeros shows that the countdown was started from a group end that
        // is still ahead.
        assertNotEquals("00:00:00", dialog.findViewById<TextView>(R.id.tv_count_down).text.toString())
        // Each button must be visible up the whole view hierarchy and have a non-zero laid-out
        // size, not only exist in the dialog.
        for (id in listOf(R.id.iv_close, R.id.iv_weixin, R.id.iv_friend)) assertTrue(dialog.findViewById<View>(id).run { isShown && width > 0 && height > 0 })
        dialog.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog still returns the dismissed dialog, so isShowing tells whether the close
        // button dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aSoldOutOrUnknownVoucherShowsWhyAndSellsNothing() {
        fun page(id: String) = Robolectric.buildActivity(DetailsCouponActivity::class.java, Intent(app, DetailsCouponActivity::class.java).putExtra("coupon_id", id)).setup().get()
        val soldOut = page("2")
        Backend.await { soldOut.findViewById<View?>(R.id.tv_buy) != null }
        // A click on the price of a sold-out voucher only raises a toast, and no buy page is
        // queued afterwards.
        soldOut.findViewById<View>(R.id.tv_price).performClick()
        assertEquals("此优惠券已抢完~", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        val unknown = page("99")
        // The error for an unknown id arrives only as a toast, so the wait ends on that exact text
        // rather than on any view.
        Backend.await { ShadowToast.getTextOfLatestToast() == "coupons not found: 99" }
        assertNull(unknown.findViewById<View?>(R.id.tv_buy))
    }
}
