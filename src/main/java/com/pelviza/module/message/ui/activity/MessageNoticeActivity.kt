/*
 * Connects a NoticeViewModel to a RecyclerView. The activity asks the model for notices and
 * observes resultData for a result code. On success it rebuilds the adapter from the model's whole
 * noticeList. A scroll listener asks for more once the list can scroll no further down, and
 * onDataEmpty repeats the first-load call. NoticeAdapter flattens the notice groups into a single
 * row list of header Strings and NotificationBean items.
 */
package com.pelviza.module.message.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.utils.picture.ImageLoader2
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.MessageNoticeBean
import com.pelviza.base.model.bean.NotificationBean
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.daldara.R
import com.pelviza.module.message.model.NoticeViewModel

/**
 * The notices of the message page: each group's header, then its notifications (picture, title,
 * label and time). Pages load as the list reaches its end; an empty first page shows the empty
 * view and a failed first load the error view, whose refresh loads again.
 */
class MessageNoticeActivity : BaseActivity() {

    /**
     * Created on first use. If this activity already has a stored NoticeViewModel,
     * ViewModelProvider returns it, and the newly built model passed to the factory goes unused.
     * Loaded notices therefore survive when the activity is recreated.
     */
    private val viewModel: NoticeViewModel by lazy {
        val model = NoticeViewModel(DataManager.getInstance().apiHelper.messageApi)
        ViewModelProvider(this, DataBindingHelper.ViewModelFactory(model))[NoticeViewModel::class.java]
    }

    private val adapter = NoticeAdapter()

    override fun getPageName(): String = "MessageNoticeActivity"

    override fun createContentView(savedInstanceState: Bundle?): View {
        val view = View.inflate(this, R.layout.activity_message_notice, null)
        val toolbar = view.findViewById<Toolbar>(R.id.tb_item)
        toolbar.title = "通知"
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        toolbar.setNavigationOnClickListener { finish() }
        val list = view.findViewById<RecyclerView>(R.id.rv_main)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to scrolls toward the end, and canScrollVertically(1) turns
                // false once the last row is fully shown. getNoticeMessage is then called with
                // true, unlike the first-load calls.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.getNoticeMessage(true)
                }
            }
        })
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.resultData.observe(this, Observer { result ->
            when (result?.getCode()) {
                NoticeViewModel.GET_NOTICE_LIST_SUCCESS -> {
                    showDefaultContent()
                    // setNotices rebuilds every row from the full noticeList, so each new page
                    // redraws the whole list.
                    adapter.setNotices(viewModel.noticeList)
                }
                // Codes 4 and -1 change the screen only while noticeList is empty, so rows already
                // shown stay in place. Any code not listed here is ignored.
                4 -> if (viewModel.noticeList.isEmpty()) showEmptyView()
                -1 -> if (viewModel.noticeList.isEmpty()) showErrorView()
            }
        })
        if (contentView == null) {
            showLoadingView()
            viewModel.getNoticeMessage()
        }
    }

    override fun onDataEmpty() {
        // The same call without true that onCreate makes for the first load.
        viewModel.getNoticeMessage()
    }

    /**
     * Rows of the notices: a header row (a String) before the notifications of its group.
     */
    private class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds mixed rows. A String is a header, and every other row must be a NotificationBean,
         * or the cast in onBindViewHolder throws.
         */
        private val rows = mutableListOf<Any>()

        fun setNotices(notices: List<MessageNoticeBean>) {
            rows.clear()
            notices.forEach { notice ->
                notice.header?.let { rows.add(it) }
                notice.notifications?.let { rows.addAll(it) }
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        /**
         * The type depends only on the row's class, which matches what setNotices adds.
         */
        override fun getItemViewType(position: Int): Int = if (rows[position] is String) TYPE_HEADER else TYPE_NOTIFICATION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TYPE_HEADER) {
                val header = TextView(parent.context)
                // 12dp in pixels. At density 2.0 this gives 24px on three sides and 12px at the
                // bottom.
                val padding = (12 * parent.resources.displayMetrics.density).toInt()
                header.setPadding(padding, padding, padding, padding / 2)
                return object : RecyclerView.ViewHolder(header) {}
            }
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_notice, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row is String) {
                (holder.itemView as TextView).text = row
                return
            }
            val notification = row as NotificationBean
            val view = holder.itemView
            ImageLoader2.loadUserAvatar(view.context, notification.cover, view.findViewById<ImageView>(R.id.iv_avt))
            view.findViewById<TextView>(R.id.tv_title).text = notification.title
            view.findViewById<TextView>(R.id.tv_content).text = notification.label
            view.findViewById<TextView>(R.id.tv_time).text = notification.created_at
            // Hidden on every bind, so a recycled view never shows a count.
            view.findViewById<TextView>(R.id.tv_count).visibility = View.GONE
        }

        companion object {
            const val TYPE_HEADER = 1
            const val TYPE_NOTIFICATION = 2
        }
    }
}
