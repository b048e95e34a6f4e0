package com.daldara.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.data.AppPreferences
import com.comm.ui.UIApp
import com.comm.ui.data.db.AppDatabase
import com.daldara.app.splash.ui.activity.SplashActivity
import com.daldara.app.splash.ui.activity.SplashGuideActivity
import com.module.Backend
import com.pelviza.core.utils.RapidActionGuard
import com.module.index.ui.dialog.AgreementDialog
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.me.login.ui.activity.LoginActivity
import com.umeng.analytics.MobclickAgent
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Keeps the profile id that the app signs analytics in with. */
@Implements(MobclickAgent::class, isInAndroidSdk = false)
class AnalyticsProfile {
    companion object {
        var id: String? = null

        @JvmStatic @Implementation
        fun onProfileSignIn(id: String) { this.id = id }
    }
}

/** The app starts from its launcher activity, under the manifest's RtApplication. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    companion object {
        /**
         * Creates the manifest's RtApplication as a device starts the process: its drafts database
         * and ARouter are initialised once a process, so the test JVM's earlier initialisations are
         * forgotten first (routes then open from this application); the location client as in the
         * app's main process; and the network is Wi-Fi (Robolectric's default network has no type name).
         */
        fun startProcess() {
            AppDatabase::class.java.getDeclaredField("applicationContext").apply { isAccessible = true }.set(null, null)
            ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
            // the screens drop a start within 500 ms of the last one, on the process's uptime clock:
            // a new process (up a second) holds no earlier start
            ReflectionHelpers.getStaticField<LongArray>(RapidActionGuard::class.java, "tapTimestamps").fill(0)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            // nor a location fix yet
            for (f in listOf("latitude", "longitude")) ReflectionHelpers.setStaticField(UIApp::class.java, f, 0.0)
            val app = RuntimeEnvironment.getApplication()
            // UIApp starts the location client only in the process named after the package; the
            // test JVM's process has another name
            ReflectionHelpers.callInstanceMethod<Unit>(app, "initLocation")
            val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
            shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(wifi)
        }
    }

    @Before
    fun backend() {
        Backend.server
        startProcess()
    }

    private fun nextScreen(from: Activity): Intent {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun firstRunShowsTheGuideThenLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(SplashGuideActivity::class.java.name, nextScreen(splash).component?.className)
        // a second start skips the guide
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, nextScreen(again).component?.className)
    }

    @Test
    fun leavingTheSplashOpensNothingLater() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // back before the 3 s are up
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun savedTokenOpensMainWithItsFirstPage() {
        Backend.signIn()
        AppPreferences.isAgainLogin = true
        AppPreferences.isMainFirst = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = nextScreen(splash)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is MainFragment && it.isVisible })
    }

    @Test
    @Config(shadows = [AnalyticsProfile::class])
    fun aSignedInStartGivesAnalyticsTheUserNotTheToken() {
        Backend.signIn()
        // the analytics set-up of the app's main process
        ReflectionHelpers.callInstanceMethod<Unit>(RuntimeEnvironment.getApplication(), "initUmengSdk")
        assertEquals(AppPreferences.userAlias, AnalyticsProfile.id)
    }

    @Test
    fun signInAsksForTheServersAgreementUntilAgreed() {
        fun ask(): Pair<LoginActivity, View> {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            var dialog: AgreementDialog? = null
            Backend.await("the agreement") { (login.supportFragmentManager.findFragmentByTag("agreement_dialog") as AgreementDialog?)?.also { dialog = it } != null }
            return login to dialog!!.requireView()
        }
        // declining closes sign-in and stores nothing
        val (declined, first) = ask()
        first.findViewById<View>(com.module.index.R.id.tv_cancel).performClick()
        assertTrue(declined.isFinishing)
        assertEquals(0L, AppPreferences.instance.agreementVersion)
        // agreeing stores the version the server holds
        val (agreed, second) = ask()
        second.findViewById<View>(com.module.index.R.id.tv_bind).performClick()
        assertEquals(Backend.call("v3/agreement/version")["data"].asJsonObject["agreement_version"].asLong, AppPreferences.instance.agreementVersion)
        // the agreement closed, Back leaves sign-in
        ShadowLooper.idleMainLooper()
        agreed.onBackPressedDispatcher.onBackPressed()
        assertTrue(agreed.isFinishing)
    }

    @Test
    fun tappingTheSplashPictureOpensWhatItShows() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val picture = splash.findViewById<View>(com.module.me.R.id.iv_item)
        // a tap before the start page has arrived does nothing
        Backend.await("the start page") { picture.performClick(); shadowOf(splash).peekNextStartedActivity() != null }
        // the seed's start page shows post s1
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component?.className)
        assertEquals("s1", opened.getStringExtra("subjectalias"))
    }
}
