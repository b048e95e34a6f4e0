/*
 * Shows a message screen: a pull-to-refresh list of inbox entries under a header that holds a
 * banner carousel and a prompt to turn on notifications. The same three MessageViewModel loads
 * (messages, inbox list, banners) run together on first creation, pull to refresh, error retry,
 * becoming visible, and on a RefreshFragmentMessage.Message event. The LiveData observers
 * registered in observeData then fill the list and header and switch between the loading, error
 * and content layouts. Tapping an inbox entry sends a statistics request and, based on the entry's
 * type, routes to an interaction, comment or chat screen.
 */
package com.pelviza.module.message.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.utils.NotificationUtils
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.BannerBean
import com.comm.ui.data.event.RefreshFragmentMessage
import com.comm.ui.data.event.RefreshUnreadMessage
import com.comm.ui.util.NavigationRouter
import com.comm.ui.util.StatisticsParams
import com.daldara.api.message.Inbox
import com.daldara.app.RtApplication
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.MessageBean
import com.comm.core.extend.provideViewModelWith
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.databinding.FragmentMessageBinding
import com.pelviza.daldara.databinding.HeadMessageBinding
import com.pelviza.module.message.model.MessageViewModel
import com.pelviza.module.message.ui.adapter.MsgAdapter

class MessageFragment : BaseFragment() {
    companion object Factory {
        fun createFragment(): MessageFragment {
            return MessageFragment()
        }
    }

    /**
     * Opts into the event bus, which lets onEventReceived react to RefreshFragmentMessage.Message.
     */
    override fun needsEventBus(): Boolean {
        return true
    }

    private var adapter: MsgAdapter? = null

    private var userId: String? = null
    private var alias: String? = null

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The adapter must exist before the header is attached: it stays null until
        // initRecyclerView runs, and the safe call below would then skip addHeaderView without any
        // error.
        initRecyclerView()
        initHeader()
        adapter?.addHeaderView(headBinding.root)
        // A pull posts RefreshUnreadMessage and reloads all three sources; the spinner is stopped
        // later by the stateObserver or inboxList observer, not here.
        binding.containerRefresh.setOnRefreshListener {
            EventBusHelper.post(RefreshUnreadMessage())
            viewModel.loadMessages()
            viewModel.loadInboxList()
            viewModel.loadBanners()
        }
        binding.containerRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                com.comm.video.R.color.colorPrimary
            )
        )
        return binding
    }

    /**
     * Switches back to the loading layout before reissuing all three loads, so a later error or
     * content callback replaces it.
     */
    override fun onErrorRetry() {
        showLoadingLayout()
        viewModel.loadMessages()
        viewModel.loadInboxList()
        viewModel.loadBanners()
    }

    /**
     * Inflated once from the activity's inflater and reused for the fragment's lifetime, not from
     * the inflater passed to createBinding.
     */
    private val binding by lazy {
        FragmentMessageBinding.inflate(requireActivity().layoutInflater)
    }

    private val headBinding by lazy {
        HeadMessageBinding.inflateLayout(requireActivity().layoutInflater)
    }

    private val viewModel by lazy {
        provideViewModelWith<MessageViewModel>(MessageViewModel())
    }

    /**
     * Each time the fragment becomes visible, the spinner is shown at once and every source is
     * requested again.
     */
    override fun onVisibilityChange(isVisible: Boolean) {
        if (isVisible) {
            binding.containerRefresh.isRefreshing = true
            EventBusHelper.post(RefreshUnreadMessage())

            viewModel.loadMessages()
            viewModel.loadInboxList()
            viewModel.loadBanners()
        }
    }

    override fun onEventReceived(event: Any) {
        when (event) {
            is RefreshFragmentMessage.Message -> {
                // Posted to the view's message queue, so the spinner and the loads start on the UI
                // thread after the current work there finishes.
                binding.containerRefresh.post {
                    binding.containerRefresh.isRefreshing = true
                    viewModel.loadMessages()
                    viewModel.loadInboxList()
                    viewModel.loadBanners()
                }
            }
        }
    }

    private fun initHeader() {
        headBinding.openText.setOnClickListener {
            NotificationUtils.openNotificationSettings(requireActivity())
        }
        initBanner()
        updateNoticeBanner()
    }

    private fun initBanner() {
        (headBinding.banner.layoutParams as FrameLayout.LayoutParams).let {
            // The banner keeps a fixed width-to-height ratio of 4.8, for example a 1080 px wide
            // screen gives a 225 px tall banner; toInt truncates any fraction.
            val height = (UIUtil.getScreenWidth() / 4.8).toInt()
            it.height = height
            headBinding.banner.layoutParams = it
        }
        // Binds each carousel page by loading the BannerBean cover into the page's ImageView;
        // pages with any other model or view type are left untouched.
        headBinding.banner.setAdapter { banner, itemView, model, position ->
            if (model is BannerBean && itemView is ImageView) {
                ImageLoader2.loadImage(
                    itemView.context,
                    model.cover,
                    itemView,
                    0
                )
            }
        }
        headBinding.banner.setDelegate { banner, itemView, model, position ->
            if (model is BannerBean) {
                // Navigation happens before the statistics map is built, so the early return on a
                // missing token drops only the click report, never the navigation.
                NavigationRouter.instance.openBannerBean(model, context)
                viewModel.postRequest(
                    LinkedHashMap<String, String>().apply {
                        put("APIVersion", "0.6.0")
                        put("event", "banner-click")
                        put("client", "android")
                        // The statistics are skipped if there is no API token stored.
                        put("user", AppPreferences.instance.apiToken ?: return@setDelegate)
                        put("banner_id", model.id)
                        put("banner_type", model.type)
                        put("banner_data", model.data)
                    }
                )
            }
        }
    }

    private fun initRecyclerView() {
        adapter = MsgAdapter()
        binding.rvMain.adapter = adapter
        binding.rvMain.layoutManager = LinearLayoutManager(RtApplication.getContext())
        adapter?.apply {
            // The clicked position indexes the adapter's data and is cast to Inbox; its type picks
            // the destination, and every branch first sends its own statistics request.
            setOnItemClickListener { adapter1, view, position ->

                when ((data[position] as Inbox).type) {
                    Inbox.Type.follow -> {
                        viewModel.requestWithApi(StatisticsParams.messageFollowed())

                        // Follow and like entries open the same route and differ by the type int;
                        // the like branch also passes isSelf as true.
                        ARouter.getInstance().build("/App/InteractionMessage")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withInt(
                                "type",
                                102
                            )
                            .withString("alias", AppPreferences.instance.userAlias)
                            .navigation(requireContext())
                    }
                    Inbox.Type.like -> {
                        viewModel.requestWithApi(StatisticsParams.messageLiked())

                        ARouter.getInstance().build("/App/InteractionMessage")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withInt(
                                "type",
                                101
                            )
                            .withString("alias", AppPreferences.instance.userAlias)
                            .withBoolean(
                                "isSelf",
                                true
                            )
                            .navigation(requireContext())
                    }
                    Inbox.Type.comment -> {
                        viewModel.requestWithApi(StatisticsParams.messageCommented())

                        ARouter.getInstance()
                            .build("/Message/CommentAndMentionActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(requireContext())
                    }
                    else -> {
                        // Any other type opens a chat with the sender's name, id, reply flag and
                        // type name; the title is null when user_info is null.
                        this@MessageFragment.navigate("/Message/ChatActivity", {
                            it.withString("title", (data[position] as Inbox).user_info?.name)
                                .withString("sender_id", (data[position] as Inbox).sender_id)
                                .withInt("can_reply", (data[position] as Inbox).can_reply)
                                .withString("type", (data[position] as Inbox).type.name)
                        })
                    }
                }

                // Runs after every branch, so the clicked row is redrawn whichever screen was
                // opened.
                this@MessageFragment.adapter?.refreshItem(position)
            }
        }

    }


    /**
     * Config values are read and observers are registered on every view creation, because the
     * observers are bound to viewLifecycleOwner and end with each view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        alias = ModelHolder.getInstance().getConfig().userAlias
        userId = ModelHolder.getInstance().getConfig().userName
        observeData()
        // first creation: nothing bound yet, so show loading and request everything
        if (dataBinding == null) {
            showLoadingLayout()

            viewModel.loadMessages()
            viewModel.loadInboxList()
            viewModel.loadBanners()
        }
        // Lets the root view apply system window insets as padding.
        view?.fitsSystemWindows = true

        return view
    }

    private fun observeData() {
        // Any state result stops the spinner; only state -1 also swaps in the error layout. The
        // non-null assertion throws if a null state is emitted.
        viewModel.stateObserver.observe(viewLifecycleOwner) {
            binding.containerRefresh.isRefreshing = false
            if (it!!.state == -1) {
                showErrorLayout()
            }
        }

        // Each emitted inbox list replaces the adapter's data in full and shows the content
        // layout.
        viewModel.inboxList.observe(viewLifecycleOwner) { inboxList ->
            showContentLayout()
            binding.containerRefresh.isRefreshing = false
            adapter?.setNewData(inboxList)
        }
        // Keeps the last item of each of the three known types; a later item of the same type
        // overwrites an earlier one, and unknown types are ignored. The header prompt is then
        // rechecked.
        viewModel.messages.observe(viewLifecycleOwner) {
            val list = it!!.data as List<MessageBean>
            for (item in list) {
                when (item.type) {
                    "follow" -> {
                        followMessage = item
                    }
                    "like" -> {
                        likeMessage = item
                    }
                    "commentAndMention" -> commentMessage = item
                }
            }
            updateNoticeBanner()
        }
        // A null list leaves the header as it is. A non-empty list shows the banner card and gives
        // the notice layout a negative top margin of dimenPx(16) so the two overlap; an empty list
        // hides the card and resets the margin to dimenPx(0).
        viewModel.banners.observe(viewLifecycleOwner) {
            if (dataBinding == null) {
                showContentLayout()
            }
            if (it != null) {
                headBinding.banner.setData(com.comm.ui.R.layout.item_message_banner, it, null)
                if (it.isNotEmpty()) {
                    headBinding.cardBanner.visibility = View.VISIBLE
                    headBinding.openNoticeLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = -dimenPx(16)
                    }
                } else {
                    headBinding.cardBanner.visibility = View.GONE
                    headBinding.openNoticeLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = dimenPx(0)
                    }
                }
            }
        }
    }

    /**
     * The prompt is visible only while notifications are disabled. It is checked at header setup
     * and after each messages load, so a change made in system settings shows up on the next load.
     */
    private fun updateNoticeBanner() {
        headBinding.openNoticeText.text = "打开消息推送，即时查收新消息"

        if (!NotificationUtils.isNotificationEnabled(RtApplication.getContext())) {
            headBinding.openNoticeLayout.visibility = View.VISIBLE
        } else {
            headBinding.openNoticeLayout.visibility = View.GONE
        }
    }

    /**
     * Filled by the messages observer with the latest message of each type.
     */
    private var likeMessage: MessageBean? = null
    private var followMessage: MessageBean? = null
    private var commentMessage: MessageBean? = null
}
