package com.pelviza.module.me

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.ui.sdk.jiguang.PushNavigator
import com.pelviza.module.me.homepage.ui.activity.MedalDetailActivity
import org.robolectric.shadows.ShadowDialog
import android.widget.Button
import android.widget.EditText
import com.comm.core.data.AppPreferences
import com.daldara.app.MainActivity
import com.pelviza.daldara.R
import com.pelviza.library.view.verification.VerificationCodeView
import com.pelviza.module.me.homepage.ui.activity.BindInvitationCodeActivity
import com.pelviza.module.me.login.ui.activity.PsdLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.daldara.app.AppStartTest
import com.module.Backend
import org.junit.Before
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Jobs 2 (sign in), 27 (invitation code) and 29 (the medal pop-up), run against the backend
 * stand-in under the manifest's RtApplication.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PmeJobsTest {

    @Before
    fun startProcess() {
        System.setProperty("app.log.host", Backend.server.baseUrl())
        AppStartTest.startProcess()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    private fun passwordLogin(password: String): PsdLoginActivity {
        val intent = Intent(app, PsdLoginActivity::class.java).putExtra("tel", "13800000002").putExtra("zone", "86")
        val activity = Robolectric.buildActivity(PsdLoginActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_psd).setText(password)
        activity.findViewById<Button>(R.id.bt_next).performClick()
        return activity
    }

    @Test
    fun passwordSignInThenAnInvitationCodeIsBound() {
        AppPreferences.apiToken = ""
        // a wrong password: the server's message, nobody signed in
        val refused = passwordLogin("wrong-password")
        waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(refused.isFinishing)
        assertNull(shadowOf(refused).nextStartedActivity)
        assertEquals("", AppPreferences.apiToken ?: "")

        val activity = passwordLogin("bob12345")
        waitFor("the sign-in") { activity.isFinishing }
        assertFalse(AppPreferences.apiToken.isNullOrEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the signed-in user binds Alice's code (her alias) from the drawer's screen
        val bind = Robolectric.buildActivity(BindInvitationCodeActivity::class.java).setup().get()
        bind.findViewById<VerificationCodeView>(R.id.verification_view).setContent("u1")
        bind.findViewById<Button>(R.id.bt_bind).performClick()
        waitFor("the bound code") { bind.isFinishing }
    }

    @Test
    fun medalPushShowsTheMedalThenItsLevels() {
        Backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PushNavigator.dispatchExtras("""{"type":"medal_popup","navigate":"subject"}""")
        // Alice's posts reach the first level of the posts medal
        waitFor("the medal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("日记达人勋章", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_create).performClick()
        val detail = Robolectric.buildActivity(MedalDetailActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        waitFor("the levels") { (detail.findViewById<RecyclerView>(R.id.rv_main)?.adapter?.itemCount ?: 0) > 0 }
    }
}
