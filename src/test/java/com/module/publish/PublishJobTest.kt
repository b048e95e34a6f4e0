package com.module.publish

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.Backend
import com.module.Backend.await
import com.module.me.ui.activity.SubjectDraftActivity
import com.module.publish.core.PublishSubjectActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 8: the editor refuses a post without pictures, and keeps what was typed as a draft that the drafts page lists. */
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
        editor.onRightClick()
        await { ShadowToast.getTextOfLatestToast() == "还没选择图片哦.." }
        editor.findViewById<android.view.View>(R.id.rl_save).performClick()
        await { ShadowToast.getTextOfLatestToast() == "已保存至草稿箱" }
        val drafts = Robolectric.buildActivity(SubjectDraftActivity::class.java).setup().get()
        await { drafts.findViewById<RecyclerView>(com.module.me.R.id.main_list)?.adapter?.itemCount == 1 }
    }
}
