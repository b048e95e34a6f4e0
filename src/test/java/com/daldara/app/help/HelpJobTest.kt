package com.daldara.app.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.comm.core.api.ServiceLocator
import com.daldara.api.subject.PublishService
import com.daldara.api.user.FeedbackService
import com.daldara.app.AppStartTest
import com.module.Backend
import com.module.Backend.await
import com.module.publish.core.AliOSSImageUploaderFactory
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.daldara.R
import com.pelviza.module.me.homepage.ui.adapter.FeedbackRecordAdapter
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** Feedback is checked, sent, and listed on the record page that sending opens, under the app's RtApplication. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpJobTest {

    @After
    fun closeScreens() = Backend.closeScreens()

    @Test
    fun feedbackIsCheckedThenSentAndListed() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
        val vm = FeedbackViewModel()
        // The content is checked before the contact, so the contact's message only shows once
        // content is set; null means the form is valid.
        assertEquals("内容不能为空~", vm.getValidationError())
        vm.content = "地图打不开"
        assertEquals("联系方式不能为空~", vm.getValidationError())
        vm.contact = "13800000001"
        assertNull(vm.getValidationError())

        val app = RuntimeEnvironment.getApplication()
        // The uploader factory is passed to each postFeedback call.
        val factory = AliOSSImageUploaderFactory(ServiceLocator.getService(PublishService::class.java), app)
        var sent: Boolean? = null
        // sent stays null until the suspend call returns, which is what the await below polls for.
        vm.viewModelScope.launch { sent = vm.postFeedback(factory) }
        await { sent != null }
        assertTrue(sent!!)
        // the record page opens on the records awaiting a reply
        val records = Robolectric.buildActivity(FeedbackRecordActivity::class.java, Intent(app, FeedbackRecordActivity::class.java).putExtra("type", 1)).setup().get()
        // The record page may hold several fragments, so every fragment's rv_feedback is searched
        // for a first row with the posted text.
        await("the record") {
            records.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_feedback) }
                .any { it.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_desc)?.text == "地图打不开" }
        }
        // a feedback sent meanwhile shows once the list is pulled down
        val list = records.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_feedback) }.first { it.adapter!!.itemCount > 0 }
        // The count before the second post, so the refresh must add exactly one row.
        val shown = list.adapter!!.itemCount
        vm.content = "定位不准"
        sent = null
        vm.viewModelScope.launch { sent = vm.postFeedback(factory) }
        await { sent != null }
        // The listener is private, so reflection reaches it and calls onRefresh as a pull would;
        // list.parent must be the SwipeRefreshLayout, or the cast fails.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(list.parent) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await("the new record") { list.adapter!!.itemCount == shown + 1 }
        // the replied records, none yet, show the empty page instead of loading on
        records.findViewById<ViewPager>(R.id.vp_feedback).currentItem = 0
        // Item 0 is the replied tab; it must reach the empty view instead of staying on loading.
        await("the empty replied tab") { records.supportFragmentManager.fragments.any { (it as? BaseFragment)?.isEmptyViewShown() == true } }
    }

    /** A replied record shows the feedback, and the reply under 甜果回复. */
    @Test
    fun aRepliedRecordShowsTheReply() {
        AppStartTest.startProcess()
        val app = RuntimeEnvironment.getApplication()
        val reply = FeedbackService.FeedbackRecord.Reply("r1", "已修好，请更新", emptyList(), "2024-05-02 10:00:00")
        // The record carries the reply built above, and the adapter gets a one-item list.
        val record = FeedbackService.FeedbackRecord("u1", "", "地图打不开", "13800000001", 1, "2024-05-01 10:00:00", "f1", emptyList(), reply)
        val adapter = FeedbackRecordAdapter(app, listOf(record), 1)
        // A bare FrameLayout is the parent and 0 the view type; bindViewHolder then fills the row
        // from position 0.
        val row = adapter.createViewHolder(FrameLayout(app), 0)
        adapter.bindViewHolder(row, 0)
        assertEquals("地图打不开", row.itemView.findViewById<TextView>(R.id.tv_desc).text.toString())
        // The reply text follows the 甜果回复： prefix.
        assertEquals("甜果回复：已修好，请更新", row.itemView.findViewById<TextView>(R.id.tv_reply).text.toString())
    }

    @Test
    fun aRetryThatShowsItsPageAtOnceIsNotCoveredByLoading() {
        Backend.server
        AppStartTest.startProcess()
        Backend.signIn()
        // A bare activity hosts the page; commitNow attaches it at once, so its view exists for
        // the next lines.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = NothingYetPage()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.showErrorView()
        // This click on the error view's cl_item is the retry, which here lands on showEmptyLayout
        // straight away.
        page.view!!.findViewById<View>(R.id.cl_item).performClick()
        // was: the loading page went in after the retry and stayed
        assertTrue(page.isEmptyViewShown())
    }
}

/** A page whose retry finds at once that there is nothing to show. */
class NothingYetPage : BaseFragment() {
    /**
     * Switches to the empty layout at once, without a request.
     */
    override fun onErrorRetry() = showEmptyLayout()
    override fun createBinding(layoutInflater: LayoutInflater?, viewGroup: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding = throw UnsupportedOperationException()
}
