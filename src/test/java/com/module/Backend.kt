package com.module

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.comm.core.data.AppPreferences
import com.comm.ui.data.db.AppDatabase
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.pelviza.daldara.R
import com.pelviza.library.view.verification.VerificationCodeView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/** One stand-in server for the test JVM (the app caches its clients by base URL), and the test user's sign-in. */
object Backend {
    /**
     * Robolectric loads this object once per sandbox (test classes of different configurations),
     * while system properties are the JVM's: a server that another sandbox started is used, so the
     * app and the tests of every class see one store.
     */
    val server: Url by lazy {
        Url(System.getProperty("app.api.url") ?: StubServer.start(0).also { System.getProperties()["app.api.server"] = it }.baseUrl().also {
            System.setProperty("app.api.url", it)
            // the app's statistics, file, geocoder and upload store hosts are the stand-in too
            for (host in listOf("app.log.host", "app.cdn.url", "app.geocoder.url", "app.oss.url")) System.setProperty(host, it)
        })
    }

    class Url(private val url: String) {
        fun baseUrl() = url
    }
    private val http = OkHttpClient()

    /** Calls the server directly: GET without form, else POST; answers the envelope. */
    fun call(path: String, form: Map<String, String>? = null): JsonObject {
        val b = Request.Builder().url(server.baseUrl() + path).header("api_token", AppPreferences.apiToken ?: "")
        if (form != null) b.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
        return http.newCall(b.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Signs in as Alice (u1) and keeps her token, alias and phone where the app reads them; first
     * starts what RtApplication (not yet in the build) starts beside UIApp: Fresco and the drafts database.
     */
    fun signIn() {
        server
        val app = RuntimeEnvironment.getApplication()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false)
        runCatching { AppDatabase.initialize(app, "test") }
        val u = call("v3/user/login", mapOf("user_tel" to "13800000001", "user_password" to "alice123"))["data"].asJsonObject
        AppPreferences.apiToken = u["api_token"].asString
        AppPreferences.userAlias = "u1"
        AppPreferences.setUserTel("13800000001")
    }

    /**
     * Closes the screens the test opened, as the end of its process would: else their view models,
     * observers, EventBus subscriptions and requests keep working into the later tests of the JVM
     * (one main looper, one stand-in).
     */
    fun closeScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val open = Stage.values().filter { it != Stage.PRE_ON_CREATE && it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
        for (a in open) runCatching {
            if (monitor.getLifecycleStageOf(a) == Stage.RESUMED) InstrumentationRegistry.getInstrumentation().callActivityOnPause(a)
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a)
        }
    }

    /** Has the server answer the home tabs in the order of these models (the server of another sandbox too). */
    fun orderTabs(vararg models: String) {
        server
        val s = System.getProperties()["app.api.server"]!!
        s.javaClass.getMethod("orderNavs", Array<String>::class.java).invoke(s, models)
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), for up to 20 s. */
    fun await(what: String = "the app", done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The screen [from] starts next, which must be [type]. */
    fun nextIntent(from: Activity, type: Class<out Activity>): Intent {
        var started: Intent? = null
        await(type.simpleName) { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!.also { assertEquals(type.name, it.component!!.className) }
    }

    /** The screen [from] started next, opened as [type]; the user takes a second to read it. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, nextIntent(from, type)).setup().get().also { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) }

    /** Runs [send] and answers the SMS code the stand-in printed for [tel], as the user reads it off the phone. */
    fun smsCode(tel: String, send: () -> Unit): String {
        val out = System.out
        val printed = StringBuffer()
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                out.write(b)
                printed.append(b.toChar())
            }
        }, true))
        try {
            send()
            val line = Regex("SMS code for $tel is (\\d+)")
            await("the SMS code") { line.containsMatchIn(printed) }
            return line.find(printed)!!.groupValues[1]
        } finally {
            System.setOut(out)
        }
    }

    /** Types [code] into the verification screen's code boxes. */
    fun typeCode(screen: Activity, code: String) {
        fun editText(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        editText(screen.findViewById<VerificationCodeView>(R.id.verification_view))!!.setText(code)
    }
}
