/*
 * Shows one message screen in one of two modes, picked from the routed type extra: a chat thread
 * with one sender, or a list of interaction notifications. In chat mode it observes
 * InboxViewModel's conversationData and stateData and puts each older page above the current items
 * in ChatAdapter, using the nextStartId cursor. From the first page it shows only the last three
 * messages and holds the rest back until the first pull-to-refresh. Outgoing text and picked
 * images are added locally with a fresh uuid and state 1 before the view model is called, and that
 * uuid is later matched by a STATE_SENT update or an UploadImgError event to change the bubble's
 * state. In interaction mode inboxData fills InteractionAdapter, and tapping a row logs a
 * statistic, opens a route and zeroes the row's unread count.
 */
package com.module.message.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigateNoAnim
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.mediapicker.RedBookPresenter
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.bean.message.ConversationBean
import com.comm.ui.bean.message.UploadBean
import com.comm.ui.data.event.RefreshUnreadMessage
import com.comm.ui.data.event.conversation.UploadImgError
import com.comm.ui.util.NavigationRouter
import com.comm.ui.util.StatisticsParams
import com.daldara.api.message.Inbox
import com.module.message.R
import com.module.message.databinding.ActivityChatBinding
import com.module.message.model.InboxViewModel
import com.module.message.ui.adapter.ChatAdapter
import com.module.message.ui.adapter.InteractionAdapter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.util.UUID

/**
 * @description 会话(消息)
 */
@Route(path = "/Message/ChatActivity")
class ChatActivity : UIActivity<com.module.message.databinding.ActivityChatBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by ARouter from the sender_id extra; chat-mode loading, sending and uploading force
     * it non-null, and initChatList compares it with "00000" to build ChatAdapter.
     */
    @JvmField
    @Autowired(name = "sender_id")
    var senderId: String? = null

    /**
     * Only the value 1 shows the input footer in initChatList; any other value, including the
     * default 0, hides it.
     */
    @JvmField
    @Autowired(name = "can_reply")
    var canReply: Int = 0

    /**
     * Becomes the toolbar title through getTitleBean.
     */
    @JvmField
    @Autowired(name = "title")
    var chatTitle: String? = null

    /**
     * Decides the screen mode; see isInteractionMode.
     */
    @JvmField
    @Autowired(name = "type")
    var chatType: String? = null

    /**
     * Paging cursor that starts as null, is replaced by nextStartId from each conversation
     * response, and is passed back to loadConversation to fetch the next older page.
     */
    private var lastStartId: String? = null
    private var chatAdapter: ChatAdapter? = null
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(InboxViewModel::class.java)
    }
    private val interactionAdapter by lazy { InteractionAdapter() }
    /**
     * Earlier messages of the first page, held back from display until the first refresh inserts
     * them.
     */
    private val pendingMessages = ArrayList<ConversationBean>()
    /**
     * Stays true only while held-back messages are still unshown; it is set false when the first
     * page had three or fewer items or once pendingMessages is inserted, so onRefresh inserts them
     * at most once.
     */
    private var showPendingFirst = true

    /**
     * Only the exact string "interaction-notifications" selects interaction mode; null or any
     * other value selects chat mode.
     */
    private fun isInteractionMode(): Boolean {
        // 直接使用传递过来的类型参数
        return chatType == "interaction-notifications"
    }

    private fun initInteractionRecycler() {
        // Interaction mode has no input footer, so the footer is always hidden here.
        binding.containerFoot.visibility = View.GONE
        binding.rvChatList.layoutManager = LinearLayoutManager(this)
        binding.rvChatList.adapter = interactionAdapter

        // 添加顶部间距
        val padding = dimenPx(8)
        binding.rvChatList.setPadding(
            binding.rvChatList.paddingLeft,
            padding, // 添加顶部间距
            binding.rvChatList.paddingRight,
            binding.rvChatList.paddingBottom
        )

        binding.swipeChatLayout.setOnRefreshListener(this@ChatActivity)
        interactionAdapter.setOnItemClickListener { adapter, _, position ->
            val inbox = interactionAdapter.data[position]
            // Each known type logs its own statistic before routing. Like and follow both open
            // /App/InteractionMessage with the current user's alias and differ in the type extra
            // (101 or 102); only like adds isSelf. Other types open nothing but are still marked
            // read below.
            when (inbox.type) {
                Inbox.Type.comment -> {
                    viewModel?.uploadDeviceInfo(StatisticsParams.messageCommented())
                    ARouter.getInstance().build("/Message/CommentAndMentionActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this)
                }
                Inbox.Type.like -> {
                    viewModel?.uploadDeviceInfo(StatisticsParams.messageLiked())
                    ARouter.getInstance().build("/App/InteractionMessage")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withInt("type", 101).withString(
                            "alias", AppPreferences.instance.userAlias
                        ).withBoolean(
                            "isSelf", true
                        ).navigation(this)
                }
                Inbox.Type.follow -> {
                    viewModel?.uploadDeviceInfo(StatisticsParams.messageFollowed())
                    ARouter.getInstance().build("/App/InteractionMessage")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withInt("type", 102).withString(
                            "alias", AppPreferences.instance.userAlias
                        ).navigation(this)
                }
                else -> {}
            }
            // 标记为已读
            interactionAdapter.data[position] = inbox.copy(unread_count = 0)
            // The row was replaced with a copy, so it must be redrawn for the cleared unread count
            // to show.
            interactionAdapter.notifyItemChanged(position)
        }
    }

    private fun observeConversation() {
        // Every response stops the refresh spinner, stores the next cursor and asks listeners to
        // recount unread messages before inserting items.
        viewModel?.conversationData?.observe(this) {
            showContent()
            //刷新未读消息数通知
            EventBusUtils.instance.post(RefreshUnreadMessage())
            binding.swipeChatLayout.isRefreshing = false
            lastStartId = it.nextStartId
            if (viewModel?.page == 1) { // 第一页
                // Example: with 10 items, indices 0 to 6 (seven messages) go to pendingMessages
                // and indices 7 to 9 are shown now, so the last three by index appear first.
                if (it.data!!.size > 3) {//第一页的数据不止3条，先展示3条，下拉刷新再展示剩余的
                    val tt: MutableList<ConversationBean> = it.data!!.toMutableList()
                    val ss = ArrayList<ConversationBean>()
                    (0..tt.size - 1).forEachIndexed { t, _ ->
                        if (t < tt.size - 3 || t >= tt.size) {
                            pendingMessages.add(tt[t])//剩余的数据
                        } else {
                            ss.add(tt[t])//需要先展示的数据
                        }
                    }
                    // Inserted at index 0, above anything already in the adapter. The 500 ms delay
                    // gives the list time to lay out before it scrolls to the last item.
                    chatAdapter?.addData(0, ss)
                    binding.rvChatList.postDelayed({
                        scrollListToEnd()
                    }, 500)
                } else { // 一页数量不超过3，就直接展示
                    showPendingFirst = false
                    chatAdapter?.addData(0, it.data!!)
                }
            } else {
                // Later pages are older history, so they are also put at index 0, above the
                // current items.
                chatAdapter?.addData(0, it.data!!.toMutableList())
            }
        }
        viewModel?.stateData?.observe(this) {
            if (it.state == InboxViewModel.STATE_SENT) {
                // If no item matches the uuid, position stays 0 and item 0 is the one refreshed.
                var position = 0;
                if (chatAdapter!!.data.size > 0) {
                    for (t in 0 until chatAdapter!!.data.size) {
                        // stateData carries the sent message's uuid in msg; state 0 replaces the
                        // state 1 given on creation.
                        if (it.msg == chatAdapter!!.data[t].uuid) {
                            position = t
                            chatAdapter!!.data[t].state = 0
                            break
                        }
                    }
                }
                chatAdapter?.notifyItemChanged(position)
            }
        }
    }

    private fun observeInboxData() {
        // Each emission replaces the whole list. Interaction mode has no paging, so the spinner is
        // simply stopped.
        viewModel?.inboxData?.observe(this) { inboxes ->
            interactionAdapter.setNewData(inboxes)
            binding.swipeChatLayout.isRefreshing = false // 结束加载状态
        }
    }

    fun initChatList() {
        if (canReply == 1)
            binding.containerFoot.visibility = View.VISIBLE
        else
            binding.containerFoot.visibility = View.GONE
        // The flag passed to ChatAdapter is true only when senderId equals "00000".
        chatAdapter = ChatAdapter(senderId == "00000")
        binding.rvChatList.layoutManager = LinearLayoutManager(this)
        binding.rvChatList.adapter = chatAdapter
        binding.swipeChatLayout.setOnRefreshListener(this@ChatActivity)
        chatAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_avt -> {//头像
                    val data: ConversationBean =
                        adapter?.data?.get(position) as ConversationBean
                    // The avatar opens a profile only when the sender has a non-null alias.
                    if (data.userInfo.alias != null)
                        navigateNoAnim("/Me/UserHomePageActivity", {
                            it.withString("useralias", data.userInfo.alias)
                        })
                }
                R.id.ll_body -> {//内容
                    val bean = adapter.data[position] as ConversationBean
                    onMessageClick(bean)
                }
            }
        }
        // Long press copies to the clipboard only for payload type 1, the type sendTextMessage
        // creates.
        binding.rvChatList.addOnItemTouchListener(object : OnItemLongClickListener() {
            override fun onSimpleItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {//长按复制
                val data: ConversationBean = adapter!!.data[position] as ConversationBean
                if (data.payload.type == 1) {
                    val clickText: String =
                        (adapter.data[position] as ConversationBean).payload.data.content
                    DeviceUtils.copyToClipboard(clickText)
                }
            }
        })
        //消息输入
        binding.sendButton.setOnClickListener {
            // TextUtils.isEmpty rejects only empty input; input made only of spaces is still sent.
            if (!TextUtils.isEmpty(binding.etInput.text.toString())) {//输入非空
                sendTextMessage()
            } else
                ToastUtils.showTextToast("消息不能为空")
        }
        //图片
        binding.ivSelectImg.setOnClickListener {
            // Lets the user pick a single still image. A null result does nothing; each picked
            // file gets its own UploadBean.
            ImagePicker.withMulti(RedBookPresenter())
                .setMaxCount(1)
                .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP)
                .setColumnCount(3)
                .setVideoSinglePick(true)
                .pick(this, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        items?.let {
                            val photos = ArrayList<UploadBean>(it.size)
                            it.forEach { item ->
                                val bean = UploadBean()
                                bean.path = item.path
                                // This uuid becomes the bubble's uuid in uploadPickedImages, so
                                // later state changes can find the bubble.
                                bean.uuid = UUID.randomUUID().toString()
                                photos.add(bean)
                            }
                            uploadPickedImages(photos)
                        }
                    }
                })

        }
        val rootView = window.decorView.findViewById<View>(android.R.id.content)!!
        // Runs on every global layout pass and keeps scrolling to the last item while
        // isKeyboardShown reports the keyboard open.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isKeyboardShown(rootView)) {
                if (chatAdapter!!.itemCount > 0) {
                    binding.rvChatList.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
                }
            }
        }

        // A second trigger: when the list's bottom edge moves up, the scroll is posted so it runs
        // after the new layout.
        binding.rvChatList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) { //当键盘弹出时滑动到底部
                binding.rvChatList.post {
                    if (chatAdapter!!.itemCount > 0) binding.rvChatList.smoothScrollToPosition(
                        chatAdapter!!.itemCount - 1
                    )
                }
            }
        }
    }

    /**
     * 判断软键盘是否打开状态
     */
    private fun isKeyboardShown(rootView: View): Boolean {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Example: at density 3 the threshold is 300 px; a keyboard covering 800 px makes
        // heightDiff 800, so it counts as shown.
        val heightDiff = rootView.bottom - r.bottom
        val density = rootView.resources.displayMetrics.density
        return heightDiff > 100 * density
    }

    /**
     * 发送文字
     */
    private fun sendTextMessage() {
        val appPreference = AppPreferences.instance
        val userAvt = appPreference.userAvt
        val message = ConversationBean()
        // The random uuid links this local bubble to the later STATE_SENT update.
        message.uuid = UUID.randomUUID().toString()
        message.type = 2
        // State 1 on creation; stateData later sets 0 and UploadImgError sets 2.
        message.state = 1
        val userInfo = ConversationBean.UserInfo()
        userInfo.avt = userAvt
        userInfo.alias = appPreference.userAlias
        message.userInfo = userInfo
        val payload = ConversationBean.Payload()
        payload.type = 1
        val data = ConversationBean.Data()
        data.content = binding.etInput.text.toString()
        payload.data = data
        message.payload = payload
        // New messages are appended at the end, below older history. The scroll is posted so it
        // runs after the insert is laid out.
        chatAdapter?.addData(message)
        binding.rvChatList.post {
            scrollListToEndSend()
        }
        // Must run after data.content has read the input, because sendMessageToServer reads the
        // same field again and then clears it.
        sendMessageToServer(message)
    }

    /**
     * 上传图片
     */
    private fun uploadPickedImages(list: MutableList<UploadBean>) {
        val appPreference = AppPreferences.instance
        val userAvt = appPreference.userAvt
        val messages = ArrayList<ConversationBean>()
        list.forEach { item ->
            val message = ConversationBean()
            // Reuses the UploadBean uuid, which is also passed to uploadImages, so an
            // UploadImgError can find this bubble.
            message.uuid = item.uuid
            message.state = 1
            message.type = 2
            val userInfo = ConversationBean.UserInfo()
            userInfo.avt = userAvt
            userInfo.alias = AppPreferences.instance.userAlias
            message.userInfo = userInfo
            val payload = ConversationBean.Payload()
            payload.type = 2
            val data = ConversationBean.Data()
            payload.data = data
            // A local file URI lets the bubble show the image before any upload finishes.
            data.content = "file://${item.path}"
            message.payload = payload
            // The result is read as width at index 0 and height at index 1.
            val sizeImg = ImageLoader2.getImageSize(item.path)
            data.width = sizeImg[0]
            data.height = sizeImg[1]
            message.state = 1
            messages.add(message)
        }
        chatAdapter?.addData(messages)
        binding.rvChatList.post {
            scrollListToEndUpload()
        }
        // The same UploadBean list, with its uuids, is handed to the view model; senderId is
        // forced non-null.
        viewModel?.uploadImages(senderId!!, list)
    }

    /**
     * 点击对话气泡
     */
    private fun onMessageClick(bean: ConversationBean) {
        // Type 2 previews the image content, 3 opens a subject, 4 opens an H5 page with share
        // data, and 5 and 12 go through NavigationRouter. Any other type, including text type 1,
        // does nothing.
        when (bean.payload.type) {
            2 -> {
                val data = ArrayList<PreviewImageBean>()
                data.add(
                    PreviewImageBean(
                        bean.payload.data.content
                    )
                )
                navigateNoAnim("/Comm/ImagePreviewActivity", {
                    it.withParcelableArrayList("data", data)
                        .withInt("position", 0)
                })
            }
            5 -> {
                NavigationRouter.openNavigation(bean.navigate, this, false)
            }
            3 -> {
                openSubjectDetail(bean)
            }
            4 -> {
                navigateNoAnim(
                    "/Comm/H5Activity",
                    {
                        it.withString("url", bean.navigate.data)
                            .withString("title", bean.navigate.title)
                            .withString("share_title", bean.navigate.share.title)
                            .withString("share_cover", bean.navigate.share.cover)
                    }
                )
            }
            12 -> {
                NavigationRouter.openNavigation(bean.navigate, this, false)
            }
        }
    }

    /**
     * 打开话题
     */
    private fun openSubjectDetail(bean: ConversationBean) {
        //导航类型为话题时打开详情页
        when (bean.navigate?.type) {
            "subject" -> {
                // Only the navigate type "subject" opens the detail page; any other type or a null
                // navigate is ignored.
                navigateNoAnim("/App/DetailActivity", {
                    it.withString("subjectalias", bean.navigate?.data)
                })
            }
            else -> {}
        }
    }

    /**
     * 发送文字消息
     */
    private fun sendMessageToServer(message: ConversationBean) {
        // The text comes from the input field, not from the message, so this must run before the
        // field is cleared below.
        viewModel?.sendMessage(
            senderId!!,
            binding.etInput.text.toString(), message.uuid!!
        )
        binding.etInput.setText("")
    }

    private fun scrollListToEndSend() {
        // Called only right after a text message is appended, so itemCount is at least one here.
        binding.rvChatList.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
    }

    private fun scrollListToEnd() {
        if (chatAdapter!!.itemCount > 0) {
            binding.rvChatList.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
        }
    }

    private fun scrollListToEndUpload() {
        binding.rvChatList.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
    }

    /**
     * Events are handled only in chat mode, because only chatAdapter holds uploaded images.
     */
    override fun onEvent(event: Any) {
        // 仅会话列表处理图片上传失败事件
        if (!isInteractionMode()) {
            when (event) {
                is UploadImgError -> {
                    var position = 0
                    if (chatAdapter!!.data.size > 0) {
                        for (index in 0 until chatAdapter!!.data.size) {
                            if (event.uuid == chatAdapter!!.data[index].uuid) {
                                position = index
                                // State 2 marks the upload as failed; the lookup and fallback
                                // position work as in the stateData observer.
                                chatAdapter!!.data[index].state = 2
                                break
                            }
                        }
                    }
                    chatAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // Content is shown at once; chat mode shows it again on each response.
        showContent()
        binding.swipeChatLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        if (isInteractionMode()) {
            observeInboxData()
            viewModel?.loadInteractionNotifications()
        } else {
            observeConversation()
            // lastStartId is still null on the first load, so the first page is requested.
            viewModel?.loadConversation(senderId!!, lastStartId)
        }
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_chat
    }

    /**
     * Attaches only one of the two adapters to the shared RecyclerView, matching the mode initData
     * loads.
     */
    override fun onSuccessViewCreated(bundle: Bundle?, contentView: View) {
        if (isInteractionMode()) {
            initInteractionRecycler()
        } else {
            initChatList()
        }
    }

    override fun onWidgetClick(view: View) {
    }

    override fun prepareViewState(bundle: Bundle?) {
    }

    override fun needsEventBus(): Boolean {
        // Needed for onEvent to receive UploadImgError.
        return true
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title(chatTitle).build()
    }

    override fun onRefresh() {
        if (isInteractionMode()) {
            viewModel?.loadInteractionNotifications()
        } else {
            // First refresh after a first page of more than three items: the held-back messages
            // are put at the top with no network call. Later refreshes fetch older pages while
            // isHasMore is true.
            if (pendingMessages!!.size > 0 && showPendingFirst) {//判断有剩余数据且第一页未刷新过
                showPendingFirst = false
                chatAdapter?.addData(0, pendingMessages)
                binding.swipeChatLayout.isRefreshing = false
            } else {
                // Forced non-null; once no more pages remain, the spinner stops and a toast says
                // nothing more can be loaded.
                if (viewModel?.isHasMore!!) {
                    viewModel?.loadConversation(senderId!!, lastStartId)
                } else {
                    binding.swipeChatLayout.isRefreshing = false
                    ToastUtils.showTextToast("不能加载更多")
                }
            }
        }
    }

    override fun onRetry() {
        if (isInteractionMode()) {
            viewModel?.loadInteractionNotifications()
        } else {
            // Retries with the current cursor, so a failure after some pages refetches the page
            // that failed.
            viewModel?.loadConversation(senderId!!, lastStartId)
        }
    }
}
