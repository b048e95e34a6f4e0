/*
 * Shows the splash screen, runs app-wide setup and decides where to go next. onCreate wires the
 * image observer and skip button, times the setup, schedules the move on so the splash lasts about
 * three seconds, then requests the navigation entry. goToMain sends users with a stored token to
 * MainActivity, and others to the guide on first launch or to login after that. Tapping the loaded
 * image cancels the timer and opens its target; when the user comes back, onResume moves on
 * through goToMain.
 */
package com.daldara.app.splash.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.core.utils.initUtils
import com.comm.core.utils.picture.PictureLoader
import com.comm.ui.bean.NavigationBean
import com.comm.ui.util.NavigationRouter
import com.daldara.app.splash.model.SplashViewModel
import com.daldara.core.support.CrashReporter
import com.pelviza.daldara.R

@Route(path = "/App/SplashActivity")
class SplashActivity : AppCompatActivity() {
    private val viewModel by lazy { ViewModelProviders.of(this).get(SplashViewModel::class.java) }

    private var jumpView: TextView? = null
    private var itemImage: ImageView? = null
    private var handler: Handler? = null
    private var navigation: NavigationBean? = null
    private var clicked: Boolean = false
    private var lazyTime: Long = 0
    private var initDurationTime: Long = 0

    /**
     * One shared instance, so removeCallbacks cancels exactly the task that postDelayed queued.
     */
    private var timeoutTask: Runnable = Runnable { goToMain() }

    private fun goToMain() {
        if (!TextUtils.isEmpty(AppPreferences.apiToken)) {
            navigate("/App/MainActivity")
        } else {
            goToLoginOrGuide()
        }
        // Called on every route, so the splash never stays in the back stack.
        finish()
    }

    /**
     * Pads the splash to 3000 ms in total: for example, 1200 ms of setup posts the task 1800 ms
     * later, and anything over 3000 ms moves on at once.
     */
    private fun scheduleHome(loadTime: Long) {
        if (loadTime > 3000) {
            goToMain()
        } else {
            // Created during onCreate, so the task runs on the main looper.
            handler = Handler()
            handler?.postDelayed(timeoutTask, 3000 - loadTime)
        }
    }

    private fun setupJumpButton() {
        jumpView?.setOnClickListener {
            // A tap counts only once setup has recorded a nonzero duration and the tap is not
            // within 400 ms of the last accepted one.
            if (!isDoubleClick() && initDurationTime != 0L) {
                // Cancels the pending timer so goToMain does not run a second time.
                handler?.removeCallbacks(timeoutTask)
                goToMain()
            }
        }
    }

    private fun measureInitTime() {
        val startTime = System.currentTimeMillis()
        CrashReporter.reportUserData()
        initUtils()
        initDurationTime = System.currentTimeMillis() - startTime
        Log.i("Statistics", " 欢迎页初始化时长 +$initDurationTime ms")
        // Scheduling uses the measured setup time, so these steps must finish before it.
        scheduleHome(initDurationTime)
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(this) { navigationBean: NavigationBean? ->
            navigation = navigationBean
            val view = itemImage
            if (navigationBean != null && view != null) {
                PictureLoader.loadImage(this@SplashActivity, navigationBean.cover, view)
            }
            // The listener is replaced on each emission and reads the field, so it always acts on
            // the latest entry.
            itemImage?.setOnClickListener {
                navigation?.let {
                    // Lets onResume move on to home when the user returns from the opened target.
                    clicked = true
                    handler?.removeCallbacks(timeoutTask)
                    // A "home-nav" entry passes its data to MainActivity as the "type" extra
                    // instead of going through the router.
                    if (it.type == "home-nav") {
                        goToMainHome(it.data)
                    } else {
                        NavigationRouter.openNavigation(it, this, true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val preferences = AppPreferences
        // The token is cleared unless isAgainLogin is set, which sends goToMain to login or the
        // guide.
        if (!preferences.isAgainLogin) {
            preferences.apiToken = null
        }
        preferences.isShowShopPoint = true
        jumpView = findViewById(R.id.tv_jump)
        itemImage = findViewById(com.module.me.R.id.iv_item)
        observeNavigation()
        setupJumpButton()
        measureInitTime()
        viewModel.loadNavigation()
    }

    override fun onResume() {
        super.onResume()
        if (clicked) {
            goToMain()
        }
    }

    override fun onDestroy() {
        handler?.removeCallbacks(timeoutTask)
        super.onDestroy()
    }

    /**
     * For example, taps at 1000 and 1300 ms make the second one a double click; lazyTime stays at
     * 1000, so a tap at 1400 passes.
     */
    private fun isDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lazyTime >= 400) {
            lazyTime = now
            return false
        }
        return true
    }

    private fun goToLoginOrGuide() {
        val preferences = AppPreferences
        if (preferences.isMainFirst) {
            // Cleared before navigating, so the guide appears only once.
            preferences.isMainFirst = false
            navigate("/App/SplashGuideActivity")
        } else {
            navigate("/App/LoginActivity")
        }
    }

    /**
     * Same as goToMain, but carries the navigation data to MainActivity.
     */
    private fun goToMainHome(type: String) {
        if (!TextUtils.isEmpty(AppPreferences.apiToken)) {
            navigate("/App/MainActivity") { card ->
                card.withString("type", type)
            }
        } else {
            goToLoginOrGuide()
        }
        finish()
    }
}
