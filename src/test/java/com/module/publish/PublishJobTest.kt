package com.module.publish

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.utils.event.EventBusUtils
import com.daldara.api.subject.publish.PublishState
import com.daldara.app.MainViewModel
import com.module.Backend
import com.module.Backend.await
import com.module.me.ui.activity.SubjectDraftActivity
import com.module.publish.core.PublishSubjectActivity
import com.module.publish.core.SubjectPublishService
import com.module.publish.searchshop.SearchOrChooseShopActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.engine.ImageEngine
import com.pelviza.base.model.bean.MediaBean
import com.pelviza.library.view.dialog.ChoosePublishTypeDialog
import kotlinx.coroutines.flow.Flow
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * A post with a picture and a shop goes through the object store to the backend; the editor
 * takes a topic, refuses a post without pictures, and keeps what was typed as a draft that the
 * drafts page lists and opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.comm.ui.UIApp::class)
class PublishJobTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Test
    fun postWithoutPicturesIsRefusedAndSavedAsDraft() {
        Backend.signIn()
        val editor = Robolectric.buildActivity(PublishSubjectActivity::class.java).setup().get()
        editor.findViewById<TextView>(R.id.et_title).text = "一碗好面"
        editor.findViewById<TextView>(R.id.et_body).text = "汤头浓"
        // the topic sheet lists the topics; the picked one shows on its row
        editor.findViewById<android.view.View>(R.id.rl_topic).performClick()
        val firstTopic = { editor.supportFragmentManager.findFragmentByTag("selectTopic")?.childFragmentManager?.fragments?.firstNotNullOfOrNull { (it.view as? RecyclerView)?.findViewHolderForAdapterPosition(0) } }
        await { firstTopic() != null }
        firstTopic()!!.itemView.performClick()
        await { editor.findViewById<TextView>(R.id.tv_topic).text.toString() == "面条地图" }
        editor.onRightClick()
        await { ShadowToast.getTextOfLatestToast() == "还没选择图片哦.." }
        editor.findViewById<android.view.View>(R.id.rl_save).performClick()
        await { ShadowToast.getTextOfLatestToast() == "已保存至草稿箱" }
        val drafts = Robolectric.buildActivity(SubjectDraftActivity::class.java).setup().get()
        val list = { drafts.findViewById<RecyclerView>(com.module.me.R.id.main_list) }
        await { list()?.adapter?.itemCount == 1 }
        // a tapped draft opens in the editor with what was typed
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val resumed = Robolectric.buildActivity(PublishSubjectActivity::class.java, shadowOf(drafts).nextStartedActivity).setup().get()
        assertEquals("汤头浓", resumed.findViewById<TextView>(R.id.et_body).text.toString())
    }

    @Test
    fun postWithAPictureIsUploadedAndPublished() {
        Backend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // the picker hands back the app's pictures folder; the system starts the service the editor binds
        val picture = java.io.File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "noodles.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val service = Robolectric.buildService(SubjectPublishService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SubjectPublishService::class.java), service.onBind(Intent()))
        try {
            val editor = Robolectric.buildActivity(PublishSubjectActivity::class.java).setup().get()
            val images = editor.findViewById<RecyclerView>(R.id.rv_images)
            images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            await { images.adapter!!.itemCount == 2 }
            // the address row takes the shop that its search answers
            editor.findViewById<android.view.View>(R.id.container_address_publish).performClick()
            val search = shadowOf(editor).nextStartedActivityForResult
            assertEquals(SearchOrChooseShopActivity::class.java.name, search.intent.component!!.className)
            shadowOf(editor).receiveResult(search.intent, android.app.Activity.RESULT_OK, Intent().putExtra("shop_id", "4").putExtra("shop_name", "胡同烤鸭"))
            await { editor.findViewById<TextView>(R.id.tv_address_title).text.toString() == "胡同烤鸭" }
            editor.findViewById<TextView>(R.id.et_title).text = "上传的面"
            editor.findViewById<TextView>(R.id.et_body).text = "有图"
            // the main screen collects the posted publish state, which drops the draft once done
            val main = MainViewModel()
            val mainScreen = object {
                @Subscribe
                fun onPublish(state: Flow<PublishState>) = main.onPublishEvent(state)
            }
            EventBusUtils.register(mainScreen)
            editor.onRightClick()
            // (the service shows 100 % for half a second before it completes)
            await("the publish") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); main.publishState.value is PublishState.Completed }
            EventBusUtils.unregister(mainScreen)
            val post = Backend.call("v1/user/subjects?user_alias=u1")["data"].asJsonArray.first { it.asJsonObject["title"].asString == "上传的面" }
            // on the profile, at the chosen shop, with the picture the store was sent
            assertEquals("胡同烤鸭", post.asJsonObject["shop_name"].asString)
            val url = post.asJsonObject["images"].asJsonArray[0].asJsonObject["url"].asString
            assertEquals(picture.length(), okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body!!.bytes().size.toLong() })
        } finally {
            picture.delete()
            service.onDestroy()
        }
    }

    @Test
    fun theMediaDialogMadeAgainOnRotationOpensThePickerWithItsPictures() {
        Backend.signIn()
        val screen = Robolectric.buildActivity(PublishSubjectActivity::class.java).setup()
        val picture = MediaBean().apply { type = "image/png"; pathType = MediaBean.PATH_TYPE.LOCAL; localPath = "/sdcard/noodles.png" }
        ChoosePublishTypeDialog.newInstance(screen.get(), arrayListOf(picture)).show(screen.get().supportFragmentManager, "type")
        screen.recreate()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("type") as ChoosePublishTypeDialog
        // the app gives the picker no image engine, without which it will not open (a silent one here)
        PictureSelectionConfig.imageEngine = java.lang.reflect.Proxy.newProxyInstance(ImageEngine::class.java.classLoader, arrayOf(ImageEngine::class.java)) { _, _, _ -> null } as ImageEngine
        try {
            dialog.requireView().findViewById<android.view.View>(com.pelviza.daldara.R.id.tv_image).performClick()
            assertEquals(PictureSelectorActivity::class.java.name, shadowOf(screen.get()).nextStartedActivityForResult.intent.component!!.className)
            assertEquals("/sdcard/noodles.png", PictureSelectionConfig.getInstance().selectionMedias.single().path)
        } finally {
            PictureSelectionConfig.imageEngine = null
        }
    }
}
