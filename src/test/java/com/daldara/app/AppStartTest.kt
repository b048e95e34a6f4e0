package com.daldara.app

import android.app.Activity
import android.content.Intent
import com.comm.core.data.AppPreferences
import com.daldara.app.splash.ui.activity.SplashActivity
import com.daldara.app.splash.ui.activity.SplashGuideActivity
import com.module.Backend
import com.pelviza.module.me.login.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 1: the app starts from its launcher activity, under the manifest's RtApplication. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun backend() {
        Backend.server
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
}
