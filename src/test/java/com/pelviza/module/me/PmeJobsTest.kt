/*
 * Drives the sign-in, account, drawer, invitation, medal and push-dialog screens under Robolectric
 * against the Backend server, and checks both what the screens show and what the server reports
 * afterwards. Before each test, startProcess touches the server, starts the app process and clears
 * the stored token; closeScreens runs after each test. Flows chain screens: a tap opens the next
 * activity, Backend.next hands back that next screen, Backend.smsCode captures the code sent while
 * its block runs, and Backend.await polls until a condition holds. Shared singleton dialogs are
 * inspected through reflection on their private fields and static instance. Tests that swap the
 * RxJava io scheduler or post sticky EventBus events restore them in finally blocks.
 */
package com.pelviza.module.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.comm.ui.sdk.jiguang.PopupReceiver
import com.comm.ui.sdk.jiguang.PushNavigator
import com.pelviza.module.me.homepage.ui.activity.MedalDetailActivity
import com.pelviza.library.view.dialog.MedalDialog
import com.pelviza.library.view.dialog.HomePushDialog
import com.facebook.drawee.view.SimpleDraweeView
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.comm.ui.data.event.HomePushMessage
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.module.me.ui.activity.BargainOrderActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.data.AppPreferences
import com.comm.ui.dialog.LoadingDialog
import com.comm.ui.dialog.VariableShareDialog
import com.daldara.app.AppStartTest
import com.daldara.app.MainActivity
import com.module.Backend
import com.module.me.ui.activity.RetrievePasswordActivity
import com.module.me.ui.fragment.PersonalFragment
import com.module.me.ui.profile.EditProfileActivity
import com.pelviza.daldara.R
import com.pelviza.library.view.verification.VerificationCodeView
import com.pelviza.module.me.homepage.ui.activity.BindInvitationCodeActivity
import com.pelviza.module.me.homepage.ui.activity.InvitationActivity
import com.pelviza.module.me.homepage.ui.fragment.H5Fragment
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.activity.LoginActivity
import com.pelviza.module.me.login.ui.activity.PhoneLoginActivity
import com.pelviza.module.me.login.ui.activity.PsdLoginActivity
import com.pelviza.module.me.login.ui.activity.VerificationLoginActivity
import com.pelviza.module.me.setting.ui.activity.AccountEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/**
 * Sign-in (SMS code, password, bind phone, forgotten password), the account screen, the drawer's
 * gated rows, invitations and the medal pop-up, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PmeJobsTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Before
    fun startProcess() {
        // The value is discarded, so the property is read only for the work its first access does,
        // and that happens before the app process starts.
        Backend.server
        AppStartTest.startProcess()
        // Every test starts signed out; tests that need a user call Backend.signIn or store the
        // token from a login reply themselves.
        AppPreferences.apiToken = ""
    }

    /**
     * A getter rather than a stored value, so the application is looked up on each use instead of
     * when the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen [from] started next, checked to be a [type]. */
    private fun passwordLogin(tel: String, password: String): PsdLoginActivity {
        // Opens the password screen for the given phone with zone "86", types the password and
        // taps next. It returns without waiting, so callers await isFinishing for success or a
        // toast for an error.
        val intent = Intent(app, PsdLoginActivity::class.java).putExtra("tel", tel).putExtra("zone", "86")
        val activity = Robolectric.buildActivity(PsdLoginActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_psd).setText(password)
        activity.findViewById<Button>(R.id.bt_next).performClick()
        return activity
    }

    @Test
    fun oneKeySignInIsUnavailableSoAnSmsCodeSignsUpANewPhone() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.bt_login_phone).performClick()
        // Backend.next is given the current screen and the expected class of the screen the tap
        // opened.
        val phone = Backend.next(login, PhoneLoginActivity::class.java)
        phone.findViewById<EditText>(R.id.et_phone).setText("13900000009")
        // The tap runs inside smsCode's block, and the code sent to that number for it is returned
        // so typeCode can enter it.
        val code = Backend.smsCode("13900000009") { phone.findViewById<View>(R.id.bt_login).performClick() }
        val verify = Backend.next(phone, VerificationLoginActivity::class.java)
        Backend.typeCode(verify, code)
        // A finishing verification screen marks a completed sign-in; the next line checks that it
        // went on to MainActivity.
        Backend.await("the sign-in") { verify.isFinishing }
        Backend.nextIntent(verify, MainActivity::class.java)
        // Asked with the new token, the server reports the new phone as the account's tel, so the
        // code signed up a fresh account.
        assertEquals("13900000009", Backend.call("v3/user/accounts")["data"].asJsonObject["tel"].asString)
    }

    @Test
    fun passwordSignInThenAnInvitationCodeIsBound() {
        val activity = passwordLogin("13800000002", "bob12345")
        Backend.await("the sign-in") { activity.isFinishing }
        // A successful password sign-in leaves a non-empty token in the preferences.
        assertFalse(AppPreferences.apiToken.isNullOrEmpty())
        // a release build writes no reply carrying the token to the device log
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(AppPreferences.apiToken!!) })
        Backend.nextIntent(activity, MainActivity::class.java)

        // the signed-in user binds Alice's code (her alias) from the drawer's screen
        val bind = Robolectric.buildActivity(BindInvitationCodeActivity::class.java).setup().get()
        // "u1" is the inviter's alias, entered straight into the code view before the bind tap.
        bind.findViewById<VerificationCodeView>(R.id.verification_view).setContent("u1")
        bind.findViewById<Button>(R.id.bt_bind).performClick()
        Backend.await("the bound code") { bind.isFinishing }
    }

    @Test
    fun medalPushShowsTheMedalThenItsLevels() {
        Backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The push's extras arrive as JSON: type "medal_popup" asks for a medal dialog, and
        // navigate "subject" picks the posts medal.
        PushNavigator.dispatchExtras("""{"type":"medal_popup","navigate":"subject"}""")
        // the medal's dialog, whether the agreement's (a new process asks for it) shows before or after it
        fun medal() = ShadowDialog.getShownDialogs().lastOrNull { it is MedalDialog }
        // Alice's posts reach the first level of the posts medal
        Backend.await("the medal") { medal()?.isShowing == true }
        assertEquals("日记达人勋章", medal()!!.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        medal()!!.findViewById<View>(R.id.btn_create).performClick()
        // Tapping create starts MedalDetailActivity; its intent is taken from the application's
        // started-activity queue and built into a real screen.
        val detail = Robolectric.buildActivity(MedalDetailActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        // the levels show once the server has answered
        Backend.await("the levels") { (detail.findViewById<RecyclerView>(R.id.rv_main)?.adapter?.itemCount ?: 0) > 1 }
        val levels = detail.findViewById<RecyclerView>(R.id.rv_main)
        // every level row is laid out and bound as it scrolls into view
        for (at in 0 until levels.adapter!!.itemCount) {
            levels.scrollToPosition(at)
            // Idling the main looper for 20 ms lets the RecyclerView run its posted layout, so the
            // holder for the scrolled-to position exists.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            assertNotNull(levels.findViewHolderForAdapterPosition(at))
        }
        // a medal not reached yet shows without a level
        medal()!!.dismiss()
        // navigate "follower" picks a medal the user has not reached, so its level text must be
        // GONE.
        PushNavigator.dispatchExtras("""{"type":"medal_popup","navigate":"follower"}""")
        Backend.await("the unreached medal") { medal()?.isShowing == true }
        assertEquals(View.GONE, medal()!!.findViewById<View>(R.id.tv_level).visibility)
    }

    @Test
    fun theOlderMedalDialogLoadsItsBackgroundAndTitlePictures() {
        Backend.signIn()
        val screen = Robolectric.buildActivity(BindInvitationCodeActivity::class.java).setup().get()
        // The fully qualified name selects the MedalDialog in com.pelviza.library.view, not the
        // imported one from the dialog package.
        val medal = com.pelviza.library.view.MedalDialog.getInstance(screen, "subject")
        medal.showDialog()
        Backend.await("the medal") { medal.isShowing }
        fun picture(field: String) = ReflectionHelpers.getField<SimpleDraweeView>(medal, field).controller.toString()
        assertTrue(picture("sdvBackground").contains("res://${app.packageName}/${R.drawable.medal_dialog_bg}"))
        assertTrue(picture("sdvTitle").contains("res://${app.packageName}/${R.drawable.medal_dialog_title}"))
        medal.dismiss()
    }

    @Test
    fun aMedalDialogLetsGoOfItsScreenWhenTheScreenCloses() {
        Backend.signIn()
        val screen = Robolectric.buildActivity(BindInvitationCodeActivity::class.java).setup()
        // the screen closes while each copy of the dialog still asks for its medal
        com.pelviza.library.view.MedalDialog.getInstance(screen.get(), "subject").showDialog()
        MedalDialog.getInstance(screen.get(), "subject").showMedal()
        screen.pause().stop().destroy()
        // After destroy, each class's static instance field must be null, so neither singleton
        // keeps the destroyed activity.
        assertNull(ReflectionHelpers.getStaticField<Any>(com.pelviza.library.view.MedalDialog::class.java, "instance"))
        assertNull(ReflectionHelpers.getStaticField<Any>(MedalDialog::class.java, "instance"))
    }

    @Test
    fun theCouponDialogsAndTheirRowsAskForDrawables() {
        Backend.signIn()
        val screen = Robolectric.buildActivity(BindInvitationCodeActivity::class.java).setup().get()
        // the resource a res:// picture names by its id
        fun type(view: SimpleDraweeView) = app.resources.getResourceTypeName(Regex("res://${app.packageName}/(\\d+)").find(view.controller.toString())!!.groupValues[1].toInt())
        // Each coupon dialog is shown, checked and dismissed in turn on the same screen.
        for (dialog in listOf(com.pelviza.library.view.CouponGetDialog.getInstance(screen), com.pelviza.library.view.CouponExpireDialog.getInstance(screen))) {
            dialog.show()
            assertEquals("drawable", type(dialog.findViewById(R.id.sdv_cover)))
            dialog.dismiss()
        }
        // an expiring coupon's row
        val rows = com.pelviza.library.holder.FreeOrderHolderContainer(com.pelviza.base.ui.container.ItemDataBuilder<String>(android.util.SparseArray<String>().apply { put(0, "2026-12-31") }, com.pelviza.library.holder.FreeOrderHolderContainer.TYPE_ITEM, 0).build())
        val row = rows.onCreateViewHolder(android.widget.FrameLayout(screen), com.pelviza.library.holder.FreeOrderHolderContainer.TYPE_ITEM)
        rows.onBindViewHolder(row, 0)
        assertEquals("drawable", type(row.itemView.findViewById(R.id.sdv_item)))
    }

    @Test
    fun aPicturePushClosedWithBackLeavesTheNextItsOwnPost() {
        Backend.signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The picture URL is built from the app.cdn.url system property; navigate_alias carries
        // the post the picture should open.
        fun push(alias: String) = PushNavigator.dispatchExtras("""{"type":"image_popup","image_url":"${System.getProperty("app.cdn.url")}img/8d6e63-600x400.png","navigate":"subject","navigate_alias":"$alias"}""")
        // Only a HomePushDialog that is still showing counts, so the one closed with Back is
        // skipped.
        fun picture() = ShadowDialog.getShownDialogs().lastOrNull { it is HomePushDialog && it.isShowing }
        try {
            push("s1")
            Backend.await("the first picture") { picture() != null }
            // Back closes the first picture; the second push must then carry s2 and not keep s1.
            picture()!!.onBackPressed()
            push("s2")
            Backend.await("the second picture") { picture() != null }
            // a tap on it opens the second push's post
            picture()!!.findViewById<View>(com.comm.ui.R.id.sdv_cover).performClick()
            val opened = shadowOf(app).nextStartedActivity
            // The tap starts DetailActivity with the second push's alias as subjectalias.
            assertEquals(DetailActivity::class.java.name, opened.component!!.className)
            assertEquals("s2", opened.getStringExtra("subjectalias"))
        } finally {
            // HomePushMessage is held as a sticky EventBus event, and removing it keeps it from
            // reaching later tests, pass or fail.
            EventBus.getDefault().removeStickyEvent(HomePushMessage::class.java)
        }
    }

    @Test
    fun aPictureDialogClosedWithBackShowsTheNextPictureItIsGiven() {
        Backend.signIn()
        val screen = Robolectric.buildActivity(BindInvitationCodeActivity::class.java).setup().get()
        val rules = "res://${app.packageName}/${R.drawable.carrotmap_rule}"
        fun picture(dialog: android.app.Dialog) = ReflectionHelpers.getField<SimpleDraweeView>(dialog, "sdvHomePush").controller.toString()
        // the carrot map's tips picture, closed with Back, then its rules picture (both copies of the dialog)
        com.pelviza.library.view.dialog.SimpleDialog.getInstance(screen).show()
        ShadowDialog.getLatestDialog().onBackPressed()
        com.pelviza.library.view.dialog.SimpleDialog.getInstance(screen).setImageUrl(rules).show()
        assertTrue(picture(ShadowDialog.getLatestDialog()).contains(rules))
        ShadowDialog.getLatestDialog().onBackPressed()
        // The same Back-then-new-picture sequence for the SimpleDialog in
        // com.pelviza.library.view.
        com.pelviza.library.view.SimpleDialog.getInstance(screen).show()
        ShadowDialog.getLatestDialog().onBackPressed()
        com.pelviza.library.view.SimpleDialog.getInstance(screen).setImageUrl(rules).show()
        assertTrue(picture(ShadowDialog.getLatestDialog()).contains(rules))
        ShadowDialog.getLatestDialog().onBackPressed()
        // the other shared dialogs let go of theirs on Back too
        for (get in listOf({ com.pelviza.library.view.CouponGetDialog.getInstance(screen) },
                { com.pelviza.library.view.CouponExpireDialog.getInstance(screen) },
                { com.pelviza.library.view.dialog.UserPointPushDialog.getInstance(screen, "签到", "+5") })) {
            // Each supplier's dialog is shown and closed with Back, and the next call must return
            // a different object, so the closed one was released.
            val closed = get().apply { show(); onBackPressed() }
            assertNotSame(closed, get())
        }
    }

    @Test
    fun growthPushPopupBroadcastReachesTheMainScreen() {
        Backend.signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A growth image_popup is sent as a broadcast carrying title and content rather than shown
        // as a dialog here.
        PushNavigator.dispatchExtras("""{"type":"image_popup","navigate":"growth","title":"升级啦","content":"成长值 +10"}""")
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals("升级啦", sent.getStringExtra("title"))
        // The broadcast is only useful if a registered PopupReceiver filters its action.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is PopupReceiver && it.intentFilter.hasAction(sent.action) })
    }

    @Test
    fun aSignedInUserMovesTheAccountToANewPhone() {
        // Signs in through the API with phone and password and stores the token from the reply,
        // without going through the screens.
        val dana = Backend.call("v3/user/login", mapOf("user_tel" to "13800000004", "user_password" to "dana1234"))
        AppPreferences.apiToken = dana["data"].asJsonObject["api_token"].asString
        val account = Robolectric.buildActivity(AccountEditActivity::class.java).setup().get()
        // the rows show once the server has answered
        Backend.await("the account") { account.findViewById<View>(R.id.ll_tel) != null }
        account.findViewById<View>(R.id.ll_tel).performClick()
        val bind = Backend.next(account, BindPhoneNumberActivity::class.java)
        bind.findViewById<EditText>(R.id.et_phone).setText("13900000004")
        // The code goes to the new phone, tapped from the bind screen's next button.
        val code = Backend.smsCode("13900000004") { bind.findViewById<View>(R.id.bt_next).performClick() }
        val verify = Backend.next(bind, VerificationLoginActivity::class.java)
        Backend.typeCode(verify, code)
        Backend.await("the new phone") { verify.isFinishing }
        // Both the local preference and the server must hold the new phone after the code is
        // accepted.
        assertEquals("13900000004", AppPreferences.getUserTel())
        assertEquals("13900000004", Backend.call("v3/user/accounts")["data"].asJsonObject["tel"].asString)
    }

    @Test
    fun theAccountShowsTheBoundWechat() {
        Backend.signIn()
        // The wechat row must come to show the name the server holds for the account.
        val account = Robolectric.buildActivity(AccountEditActivity::class.java).setup().get()
        // the rows show once the server has answered
        Backend.await("the account") { account.findViewById<TextView>(R.id.tv_wechat)?.text == "alice_wx" }
    }

    @Test
    fun theDrawersRowsOpenTheirScreens() {
        Backend.signIn()
        // intent_position 3 opens the main screen on the tab with the drawer's rows.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("intent_position", 3)).setup().get()
        // her name, as an earlier test may have renamed her on the shared server
        Backend.await("the profile") { main.findViewById<TextView>(R.id.tv_user_name).text.isNotEmpty() }
        // Drains the started-activity queue so the checks below see only the activities the row
        // taps start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // a user with a bound phone: invitations, bargain orders, the invitation code
        for ((row, screen) in listOf(R.id.rl_invitation to InvitationActivity::class.java,
                R.id.rl_order to BargainOrderActivity::class.java, R.id.rl_bind to BindInvitationCodeActivity::class.java)) {
            main.findViewById<View>(row).performClick()
            // Each row's tap must start exactly its screen, checked by class name in row order.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun theMePageShowsTheProfileSavedInTheEditorOverIt() {
        Backend.signIn()
        // The controller is kept, not just the activity, so the screen can later be paused,
        // stopped and resumed.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("intent_position", 3)).setup()
        // Looked up anew on each call, since the PersonalFragment and its view are found through
        // the fragment manager every time.
        val me = { main.get().supportFragmentManager.fragments.first { it is PersonalFragment }.requireView() }
        Backend.await("the profile") { me().findViewById<TextView>(R.id.tv_user_name).text.isNotEmpty() }
        // a release build writes no reply with her profile to the device log
        val name = me().findViewById<TextView>(R.id.tv_user_name).text.toString()
        // The profile name is checked to be absent from every log message.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(name) })
        // the editor covers the ME page while the user saves a new introduction
        main.pause().stop()
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        Backend.await("the editor") { editor.findViewById<TextView>(R.id.nickname).text.isNotEmpty() }
        editor.findViewById<EditText>(R.id.desc).setText("Ramen at midnight")
        editor.findViewById<View>(R.id.save_button).performClick()
        // The save counts as done once the latest toast shows the screen's success text.
        Backend.await("the save") { ShadowToast.getTextOfLatestToast() == "保存成功!" }
        main.start().resume()
        Backend.await("the new introduction") { me().findViewById<TextView>(R.id.tv_slogan).text.toString() == "Ramen at midnight" }
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        // The password screen gets only the tel extra, no zone, before the forgotten-password link
        // is tapped.
        val psd = Robolectric.buildActivity(PsdLoginActivity::class.java, Intent(app, PsdLoginActivity::class.java).putExtra("tel", "13800000003")).setup().get()
        psd.findViewById<View>(R.id.tv_forget_psd).performClick()
        val retrieve = Backend.next(psd, RetrievePasswordActivity::class.java)
        retrieve.findViewById<EditText>(R.id.phone_input).setText("13800000003")
        val code = Backend.smsCode("13800000003") { retrieve.findViewById<View>(R.id.bt_ob_verify_code).performClick() }
        // Lets the confirm tap below pass the screen's 400 ms repeat-tap filter.
        Thread.sleep(400) // the screen drops a second tap within 400 ms
        retrieve.findViewById<EditText>(R.id.verify_code_input).setText(code)
        retrieve.findViewById<EditText>(R.id.password_input).setText("chen5678")
        retrieve.findViewById<EditText>(R.id.also_password_input).setText("chen5678")
        retrieve.findViewById<View>(R.id.bt_find_confirm).performClick()
        Backend.await("the new password") { retrieve.isFinishing }
        // Signing in with the new password proves the reset reached the server.
        val again = passwordLogin("13800000003", "chen5678")
        Backend.await("the sign-in") { again.isFinishing }
    }

    @Test
    fun aWrongPasswordOrSmsCodeShowsTheServersErrorAndSignsNobodyIn() {
        val refused = passwordLogin("13800000002", "wrong-password")
        // Waits for any toast, then checks it carries the server's exact message and that the
        // screen stays open.
        Backend.await("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(refused.isFinishing)

        // Clears the earlier toast so the next await cannot match it.
        ShadowToast.reset()
        // A verification screen for registering a phone that was never sent this code, entered
        // directly without the phone screen.
        val intent = Intent(app, VerificationLoginActivity::class.java).putExtra("tel", "13900000077").putExtra("zone", "86")
            .putExtra("type", VerificationLoginActivity.TYPE_REGISTER).putExtra("requestType", 301)
        val verify = Robolectric.buildActivity(VerificationLoginActivity::class.java, intent).setup().get()
        Backend.typeCode(verify, "123456")
        Backend.await("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(verify.isFinishing)
        // A refused code starts no next screen and leaves the token empty, with null counted as
        // empty.
        assertNull(shadowOf(verify).nextStartedActivity)
        assertEquals("", AppPreferences.apiToken ?: "")
    }

    @Test
    fun theInvitePagesCarryTheTokenAndShareTheServersText() {
        Backend.signIn()
        // opened by the server's "invite" navigation (NavigationRouter), as ARouter starts it
        val invitation = Robolectric.buildActivity(InvitationActivity::class.java, Intent(app, InvitationActivity::class.java)).setup().get()
        // The invitation screen holds exactly two H5Fragment pages, each checked for its loaded
        // URL.
        val pages = invitation.supportFragmentManager.fragments.filterIsInstance<H5Fragment>()
        assertEquals(2, pages.size)
        for (page in pages) {
            val url = shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            // Each page's last loaded URL must end with the current token as an api_token query.
            assertTrue(url, url.endsWith("?api_token=" + AppPreferences.apiToken))
        }
        // The private shareContent of the first page becomes non-null once the server's share
        // texts have arrived.
        Backend.await("the share texts") { ReflectionHelpers.getField<Any?>(pages[0], "shareContent") != null }

        // share to Moments: the text goes to the clipboard for the user to paste
        invitation.findViewById<View>(R.id.iv_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The share button shows a VariableShareDialog under the "share_dialog" tag.
        val dialog = invitation.supportFragmentManager.findFragmentByTag("share_dialog") as VariableShareDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_share)
        // The list is measured at 1080 wide and up to 1920 high and laid out by hand, so its item
        // holders exist to be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Position 1 is the Moments entry, whose tap copies the text to the clipboard.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The clipboard must hold the server's wx_timeline text, which carries the user's own code
        // "u1".
        assertEquals(Backend.call("v3/invite-code/share")["data"].asJsonObject["wx_timeline"].asString, clip)
        assertTrue(clip.contains("u1"))
    }

    @Test
    fun theInviteIsSharedToMomentsBeforeTheServersTextArrives() {
        Backend.signIn()
        // the user shares at once, while the share texts are still on their way (was: a crash)
        val network = TestScheduler()
        // Replaces the io scheduler for everything that subscribes on it during this test.
        RxJavaPlugins.setIoSchedulerHandler { network }
        try {
            val invitation = Robolectric.buildActivity(InvitationActivity::class.java, Intent(app, InvitationActivity::class.java)).setup().get()
            invitation.findViewById<View>(R.id.iv_share).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = invitation.supportFragmentManager.findFragmentByTag("share_dialog") as VariableShareDialog
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_share)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is gone after the Moments tap even though the share texts never arrived.
            assertNull(invitation.supportFragmentManager.findFragmentByTag("share_dialog"))
        } finally {
            // Restores the default io scheduler whether or not the test passed.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    @Test
    fun backFromTheSmsCodeScreenThePhoneSignInIsNoLongerBusy() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.bt_login_phone).performClick()
        val phone = Backend.next(login, PhoneLoginActivity::class.java)
        phone.findViewById<EditText>(R.id.et_phone).setText("13900000010")
        // The code is not needed, but smsCode still drives the tap that sends it and opens the
        // code screen.
        Backend.smsCode("13900000010") { phone.findViewById<View>(R.id.bt_login).performClick() }
        // the user leaves the code screen to change the number: the spinner of the tap is gone
        Backend.next(phone, VerificationLoginActivity::class.java).finish()
        ShadowLooper.idleMainLooper()
        // The loading dialog, tagged with its class name, must no longer be attached to the phone
        // screen.
        assertNull(phone.supportFragmentManager.findFragmentByTag(LoadingDialog::class.java.name))
    }
}
