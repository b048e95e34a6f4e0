/*
 * Robolectric tests that drive the "me" module's screens against a signed-in Backend, set up by
 * signIn before each test and cleared by closeScreens after it. Each test opens an activity
 * through open, gates its steps on conditions passed to Backend.await, and acts by clicking views.
 * It then checks toasts, AppPreferences, started intents or server records read back with
 * Backend.call. The private helpers at the end find every RecyclerView in a window and force a
 * layout so that their rows exist as child views to read and click.
 */
package com.module.me

import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.data.AppPreferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.Backend
import com.module.Backend.await
import com.module.me.ui.activity.BargainOrderActivity
import com.module.me.ui.activity.BargainVisitActivity
import com.module.me.ui.activity.BusinessCooperationActivity
import com.module.me.ui.activity.OrderVerificationSuccessActivity
import com.module.me.ui.activity.SetUpActivity
import com.module.me.ui.activity.UserHomePageActivity
import com.module.me.ui.profile.EditProfileActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The profile, its editor, settings, orders, visits and the cooperation form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.comm.ui.UIApp::class)
class MeJobsTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Before
    fun signIn() = Backend.signIn()

    /**
     * Puts each pair into the intent as a string extra, then runs the Robolectric setup chain
     * (create, start, resume, visible) before returning the live activity.
     */
    private inline fun <reified T : android.app.Activity> open(vararg extras: Pair<String, String>) =
        Robolectric.buildActivity(T::class.java, Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    /**
     * Null when no toast has been shown, which the check in
     * aPersonalizedSwitchTheServerRefusesTurnsBack allows for.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun profileShowsTheUserAndUnfollows() {
        val a = open<UserHomePageActivity>("useralias" to "u2")
        // Both the name and the followed state must come from the server before the click, so that
        // the click toggles from "已关注" rather than from an unloaded state.
        await { a.findViewById<TextView>(R.id.tv_user_name)?.text == "Bob" && a.findViewById<TextView>(R.id.follow).text == "已关注" }
        // the bio the server holds, not the placeholder
        assertEquals("Coffee every day", a.findViewById<TextView>(R.id.tv_slogan).text.toString())
        val follow = a.findViewById<TextView>(R.id.follow)
        follow.performClick()
        await { follow.text == "+ 关注" }
    }

    @Test
    fun editedNameIsSaved() {
        // The nickname is only overwritten after the server's "Alice" has loaded, so the later
        // load cannot replace the edit.
        val a = open<EditProfileActivity>()
        val nickname = a.findViewById<TextView>(R.id.nickname)
        await { nickname.text.toString() == "Alice" }
        nickname.text = "Alicia"
        a.findViewById<android.view.View>(R.id.save_button).performClick()
        await { toast() == "保存成功!" }
        assertEquals("Alicia", Backend.call("v1/jopal/13800000001")["data"].asJsonObject["user_name"].asString)
    }

    @Test
    fun genderPickedInAPickerRestoredWithTheProcessIsShown() {
        // Kept as a controller rather than an activity, because saveInstanceState and the teardown
        // below need it.
        val first = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        await { first.get().findViewById<TextView>(R.id.gender_text).text == "女" }
        first.get().findViewById<android.view.View>(R.id.gender_container).performClick()
        // The state is saved after the gender row is clicked, so the bundle holds the open picker
        // fragment tagged "gender".
        val state = android.os.Bundle().also { first.saveInstanceState(it) }
        first.pause().stop().destroy()
        // the process comes back with the picker open; the profile loads anew, then 男 is picked
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup(state).get()
        val genderText = a.findViewById<TextView>(R.id.gender_text)
        // Waiting for the reloaded gender first means the pick below lands after the load and is
        // not overwritten by it.
        await { genderText.text.isNotEmpty() }
        val picker = a.supportFragmentManager.findFragmentByTag("gender")!!.requireView()
        // The list is laid out by rowsLaidOut first, since its rows are not children until
        // measured. Row 0 is expected to yield "男".
        picker.findViewById<RecyclerView>(R.id.rv_choice).rowsLaidOut()[0].performClick()
        picker.findViewById<android.view.View>(R.id.confirm).performClick()
        await { genderText.text == "男" }
    }

    @Test
    fun aPersonalizedSwitchTheServerRefusesTurnsBack() {
        val a = open<com.module.me.ui.activity.PrivacyActivity>()
        val switch = a.findViewById<android.widget.CompoundButton>(R.id.open_suggestion)
        await { switch.visibility == android.view.View.VISIBLE }
        val was = switch.isChecked
        AppPreferences.apiToken = "expired" // the session ended elsewhere: the update is refused
        switch.isChecked = !was
        // Advances the main looper by one second so that delayed work from the toggle runs before
        // the wait for the switch to revert.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        await { switch.isChecked == was }
        // Passes if no toast was shown, or if the toast shown is not the success message.
        assertTrue(toast() == null || !toast().startsWith("个性化推荐已"))
    }

    @Test
    fun logoutDropsTheToken() {
        val a = open<SetUpActivity>()
        a.findViewById<android.view.View>(R.id.tv_logout).performClick()
        // Checked right after the click with no await, so logout must clear the token and finish
        // the screen synchronously.
        assertNull(AppPreferences.apiToken)
        assertTrue(a.isFinishing)
    }

    @Test
    fun cooperationFormChecksThePhoneThenSubmits() {
        val a = open<BusinessCooperationActivity>()
        val phone = a.findViewById<TextView>(R.id.phone_input)
        // "123" is too short for a phone number, so the first submit must stop at the format
        // check.
        phone.text = "123"
        a.findViewById<android.view.View>(R.id.commit_button).performClick()
        await { toast() == "手机号格式错误" }
        phone.text = "13900000009"
        // The three remaining fields get the same text so that only the phone number could fail
        // validation.
        for (id in listOf(R.id.city_input, R.id.restaurant_input, R.id.name_input)) a.findViewById<TextView>(id).text = "上海"
        a.findViewById<android.view.View>(R.id.commit_button).performClick()
        await { toast() == "合作申请已提交" && a.isFinishing }
    }

    @Test
    fun ordersAndVisitsAreListed() {
        // The current price comes from the prepare call and is sent back as total_price, so the
        // new order uses the amount the server quotes.
        val price = Backend.call("v3/bargain-order/prepare?product_id=1")["data"].asJsonObject["price"].asJsonObject["now"].asJsonObject["amount"]
        Backend.call("v3/bargain-order", mapOf("product_id" to "1", "total_price" to price.asString, "tel" to "13800000001"))
        val orders = open<BargainOrderActivity>()
        // the first tab ("all") lists every order: the new unpaid one, shown as such, and the paid ones
        val all = Backend.call("v3/bargain-order")["data"].asJsonArray.size()
        // Any list on the screen may match, because each tab may hold its own RecyclerView.
        await { orders.lists().any { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.size == all } }
        assertTrue(orders.rows().any { it.text(R.id.btn_status) == "未支付" })
        val visits = open<BargainVisitActivity>()
        await { visits.lists().any { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    @Test
    fun visitsSupportOpensOnceOnADoubleTap() {
        val visits = open<BargainVisitActivity>()
        // two taps before the support contacts arrive: one dialog (was: the same dialog added twice, a crash)
        repeat(2) { visits.findViewById<android.view.View>(R.id.iv_customer).performClick() }
        await { visits.supportFragmentManager.findFragmentByTag("service_dialog")?.isAdded == true }
        // Exactly one fragment with the tag shows that the second tap added no duplicate.
        assertEquals(1, visits.supportFragmentManager.fragments.count { it.tag == "service_dialog" })
    }

    @Test
    fun aPaidOrdersKeyIsConsumedAtItsShop() {
        // the router starts screens from the Application it was first given: this test's, as in a new process
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        // Without resetting the static flag, init would be skipped and the router would keep the
        // Application from an earlier test.
        ARouter.init(RuntimeEnvironment.getApplication())
        val orders = open<BargainOrderActivity>()
        // the paid order's row offers its unused key; the scanner reads the shop's code
        await { orders.rows().any { it.text(R.id.tv_order_number) == "BO901" } }
        val row = orders.rows().first { it.text(R.id.tv_order_number) == "BO901" }
        row.findViewById<android.view.View>(R.id.tv_select_code).performClick()
        // The scanner launch carries the key's code; the same code is sent back as the scan
        // result, together with shopId "1".
        val scan = shadowOf(orders).nextStartedActivityForResult.intent
        val code = scan.getStringExtra("code")!!
        shadowOf(orders).receiveResult(scan, android.app.Activity.RESULT_OK, Intent().putExtra("shopId", "1").putExtra("codeNumber", code))
        // Each call pops the next activity started on the application. generateSequence ends at
        // the first null, so one pass drains the queue.
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        var success: Intent? = null
        await(OrderVerificationSuccessActivity::class.java.simpleName) { success = generateSequence(started).firstOrNull { it.component?.className == OrderVerificationSuccessActivity::class.java.name }; success != null }
        val order = Backend.call("v3/bargain-order/BO901")["data"].asJsonObject
        // A status of 1 on the first key means the server recorded it as consumed.
        assertEquals(1, order["keys"].asJsonArray[0].asJsonObject["status"].asInt)
        // the success screen tells the coins the order earns
        val said = Robolectric.buildActivity(OrderVerificationSuccessActivity::class.java, success).setup().get().findViewById<TextView>(R.id.tv_comment_content).text
        // The message argument prints the actual text if the coin prefix does not match.
        assertTrue(said.toString(), said.startsWith("获得${order["coin"].asInt}金币奖励"))
    }

    /**
     * Null when the row has no view with that id.
     */
    private fun android.view.View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The rows of the screen's lists, laid out as a screen would. */
    private fun android.app.Activity.rows() = lists().flatMap { it.rowsLaidOut() }

    /**
     * Width is exactly 1080 and height at most 6000 pixels, so rows that fall beyond that height
     * are not created as children.
     */
    private fun RecyclerView.rowsLaidOut(): List<android.view.View> {
        measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Depth-first over the decor view's whole tree, so nested lists, such as those in tabs or
     * fragments, are included in tree order.
     */
    private fun android.app.Activity.lists(): List<RecyclerView> {
        val out = mutableListOf<RecyclerView>()
        fun walk(v: android.view.View) {
            if (v is RecyclerView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }
}
