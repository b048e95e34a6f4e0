package com.daldara.app

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.comm.core.data.AppPreferences
import com.daldara.app.splash.ui.activity.SplashActivity
import com.daldara.app.splash.ui.activity.SplashGuideActivity
import com.module.Backend
import com.module.me.ui.fragment.PersonalFragment
import com.pelviza.daldara.R
import com.pelviza.module.diary.community.CommunityListActivity
import com.pelviza.module.me.login.ui.activity.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.io.*
import java.util.concurrent.TimeUnit

/**
 * The walk from the launcher by touch on a phone of 360 by 740 dp: guide, sign-in by SMS code, the
 * main screen's tabs, a home list item and a dialog. A control that is 0 px, off the screen or
 * covered (so the touch at its centre does not reach it) fails the walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreenWalkTest {

    @Before
    fun backend() = Backend.server.let { AppStartTest.startProcess(); AppPreferences.apiToken = "" }

    @After
    fun closeScreens() = Backend.closeScreens()
    private var shot = 0

    /** Prints [root]'s views, saves its picture and fails on a shown control or text with an id that is 0 px or off the screen. */
    private fun look(name: String, root: View) {
        ShadowLooper.idleMainLooper()
        val faults = mutableListOf<String>()
        fun walk(v: View, scrolls: Boolean) {
            if (!v.isShown) return
            val at = place(v)
            val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            if (id != null) {
                println("$name: $id ${v.javaClass.simpleName} ${at[0]},${at[1]} ${v.width}x${v.height}")
                if ((v.isClickable || (v is TextView && v.text.isNotEmpty())) && (v.width == 0 || v.height == 0 || (!onScreen(v) && !scrolls)))
                    faults += "$id ${v.width}x${v.height} at ${at[0]},${at[1]}"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) {
                val c = v.getChildAt(i)
                if (v is DrawerLayout && (c.layoutParams as DrawerLayout.LayoutParams).gravity != 0 && !v.isDrawerOpen(c)) continue
                if (v is ViewPager && (c.right <= v.scrollX || c.left >= v.scrollX + v.width)) continue
                walk(c, scrolls || v is RecyclerView || v is AbsListView || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView)
            }
        }
        walk(root, false)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/screens-walk").apply { mkdirs() }.resolve("%02d-$name.png".format(++shot)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue("$name: ${faults.joinToString()}", faults.isEmpty())
    }
    private fun place(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
    private fun onScreen(v: View) = place(v).let { (x, y) -> x >= 0 && y >= 0 && x + v.width <= v.resources.displayMetrics.widthPixels && y + v.height <= v.resources.displayMetrics.heightPixels }

    /** Touches [v] at its centre through [window] (an activity's or a dialog's decor view) after checking it is on the screen. */
    private fun touch(v: View, window: View = v.rootView) {
        val (at, w) = place(v) to place(window)
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        assertTrue("$name is not shown, 0 px or off the screen", v.isShown && v.width > 0 && v.height > 0 && onScreen(v))
        val centre = at[0] - w[0] + v.width / 2f to at[1] - w[1] + v.height / 2f
        gesture(window, listOf(centre, centre))
    }
    /** Puts a finger down on [window] at the first point, moves it through the others and lifts it at the last, then draws a second of frames. */
    private fun gesture(window: View, points: List<Pair<Float, Float>>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(t, t + i * 10L, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        }
        frames(window)
    }
    /** Swipes [activity]'s screen from right to left, as a finger turns a page. */
    private fun swipeLeft(activity: Activity) = gesture(activity.window.decorView, (0..10).map { 320f - it * 28 to 370f })

    /** A second of frames: pages and tabs settle as they are drawn (Robolectric draws none of its own). */
    private fun frames(window: View) {
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        repeat(60) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); window.draw(frame) }
    }
    private fun dialog(fm: FragmentManager, tag: String): Dialog {
        Backend.await(tag) { (fm.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (fm.findFragmentByTag(tag) as DialogFragment).requireDialog()
    }

    @Test
    fun walkFromTheLauncher() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        look("splash", splash.window.decorView)
        // the splash leaves by itself after 3 s (its skip counts only once start-up took time)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val guide = Backend.next(splash, SplashGuideActivity::class.java)
        look("guide", guide.window.decorView)
        repeat(2) { swipeLeft(guide) }
        look("guide-end", guide.window.decorView)
        touch(guide.findViewById(R.id.btn_start))
        val login = Backend.next(guide, LoginActivity::class.java)
        val agreement = dialog(login.supportFragmentManager, "agreement_dialog")
        look("agreement", agreement.window!!.decorView)
        touch(agreement.findViewById(R.id.tv_bind), agreement.window!!.decorView)
        assertFalse(agreement.isShowing)
        look("login", login.window.decorView)
        touch(login.findViewById(R.id.tv_other_login))
        val other = dialog(login.supportFragmentManager, "other_login")
        look("other-login", other.window!!.decorView)
        touch(other.findViewById(R.id.tv_login_close), other.window!!.decorView)
        assertFalse(other.isShowing)
        touch(login.findViewById(R.id.bt_login_phone))
        val phone = Backend.next(login, PhoneLoginActivity::class.java)
        look("phone", phone.window.decorView)
        phone.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        val code = Backend.smsCode("13800000001") { touch(phone.findViewById(R.id.bt_login)) }
        val verify = Backend.next(phone, VerificationLoginActivity::class.java)
        look("verify", verify.window.decorView)
        Backend.typeCode(verify, code)
        val main = Backend.next(verify, MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.rv_main)
        Backend.await("the home list") { list.childCount > 0 }
        look("main", main.window.decorView)
        // a post on the home tab opens its list
        touch(list.getChildAt(0))
        assertEquals(CommunityListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // each bottom tab shows its page
        val bar = main.findViewById<ViewGroup>(R.id.appBnb)
        val stage = main.findViewById<ViewPager>(R.id.mainStage)
        for ((tab, index) in listOf(1 to 1, 3 to 2, 4 to 3, 0 to 0)) {
            touch(bar.getChildAt(tab))
            assertEquals(index, stage.currentItem)
            val page = main.supportFragmentManager.fragments.single { it.view?.let { v -> v.isShown && v.left == stage.scrollX } == true }
            Backend.await("the page of tab $tab") { (page.requireView().findViewById<RecyclerView>(R.id.rv_main)?.childCount ?: 1) > 0 }
            look("tab$index", main.window.decorView)
        }
        // the ME tab's likes count opens a dialog, its menu the drawer
        touch(bar.getChildAt(4))
        touch(main.findViewById(R.id.bookmarkBox))
        val likes = dialog(main.supportFragmentManager.fragments.first { it is PersonalFragment }.childFragmentManager, "likeAndBookmark")
        look("likes", likes.window!!.decorView)
        likes.onBackPressed()
        touch(main.findViewById(R.id.iv_menu))
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(main.findViewById<View>(R.id.navigation)))
        look("drawer", main.window.decorView)
    }
}
