/*
 * Shows one comment with its reply thread: a header view built from the CommentBean passed in the
 * intent, with the replies listed below it by ReplyAdapter. Tapping the header or a reply opens
 * ReplyDialog, which either sets replyPosition to pick the target of the next publish or asks the
 * view model to delete. The publish button sends the text and the aliases of mentioned users
 * through createComment, and the LiveData observers then update the list and reset the input.
 * setupList and buildHeaderView depend on mSpanTransformer and commentData already being set by
 * getSuccessLayoutId and prepareViewState. Mentions are picked in ChoiceMentionActivity and
 * inserted at the saved cursor position.
 */
package com.comm.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.base.Core
import com.comm.core.extend.hideKeyboard
import com.comm.core.extend.navigate
import com.comm.core.extend.showKeyboard
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.adapter.ReplyAdapter
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.databinding.ActivityReplyBinding
import com.comm.ui.dialog.ReplyDialog
import com.comm.ui.mentions.MentionBuilder
import com.comm.ui.mentions.MentionHelper
import com.comm.ui.model.ArticleViewModel
import com.comm.ui.span.ArticleMentionSpanner
import com.comm.ui.util.ArticleTextHelper
import text.mention.MentionRenderer

@Route(path = "/Comm/ReplyActivity")
class ReplyActivity : UIActivity<ActivityReplyBinding>() {

    /**
     * Assigned in initListeners; both the @ button and onActivityResult use it, so it must not be
     * touched before listeners are set up.
     */
    private lateinit var mentionHandler: MentionHelper<UserBean>
    /**
     * Position passed to onMentionInsert, kept so the user chosen in ChoiceMentionActivity is
     * inserted at that same spot when the result arrives.
     */
    private var mentionPosition  = 0
    /**
     * Shared by the header's content rendering and by ReplyAdapter, so both draw mentions the same
     * way.
     */
    private lateinit var mSpanTransformer: MentionRenderer

    private var adapter: ReplyAdapter? = null
    /**
     * -1 means the next publish replies to the top comment; any other value is an index into
     * commentData.conversations naming the reply being answered.
     */
    private var replyPosition: Int = -1
    private var commentData: CommentBean? = null
    /**
     * Alias from the intent, passed as the first argument of every createComment call.
     */
    private var commentAlias: String? = null

    /**
     * Lazily created on first access, which happens when observeViewModel registers its observers.
     */
    private val viewModel: ArticleViewModel by lazy {
        ViewModelProviders.of(this).get(ArticleViewModel::class.java)
    }

    override fun getSuccessLayoutId(): Int {
        // Built here so it already exists when setupList hands it to ReplyAdapter and
        // buildHeaderView renders the header text.
        mSpanTransformer = MentionRenderer(
            ArticleMentionSpanner(this)
        )
        return R.layout.activity_reply
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        // Reads the "data" and "alias" extras; a null comment shows a toast and closes the screen.
        val data = intent.getSerializableExtra("data")
        commentData = data as CommentBean
        commentAlias = intent.getStringExtra("alias")
        if (commentData == null) {
            ToastUtils.showTextToast("评论数据为空")
            finish()
        }
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
            .title("查看更多回复")
            .build()
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, view: View) {
        setupList()
        initListeners()
    }

    override fun onRetry() {
    }

    override fun onWidgetClick(view: View) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are registered before showContent, so results from later requests are not
        // missed.
        observeViewModel()
        showContent()
    }

    private fun observeViewModel() {
        viewModel.stateData.observe(this) { bean ->
            if (bean.state == BaseViewModel.STATE_SUCCESS) {
                // Flips userLiked and takes likeCount from the response; bean.position is the
                // adapter data index that initListeners passed to likeComment.
                if (bean.reqTag == ArticleViewModel.LIKE_COMMENT_TAG) run {
                    val b = adapter!!.data[bean.position].userLiked
                    adapter!!.data[bean.position].userLiked = !b
                    adapter!!.data[bean.position].likeCount = bean.count
                    // offset by one for the header view
                    adapter?.notifyItemChanged(bean.position + 1)
                } else if (bean.reqTag == ArticleViewModel.DELETE_COMMENT_TAG) {
                    // The header's delete sends -1, so deleting the top comment closes the screen,
                    // while a non-negative index removes only that reply row.
                    val position = bean.position
                    if (position >= 0) {
                        adapter!!.remove(position)
                    } else {
                        finish()
                    }
                    ToastUtils.showTextToast("评论已删除")
                    dismissLoadingDialog()
                }
            }
        }
        // A new comment goes to index 0 of the data, just below the header; the input is cleared
        // and the target reset to the top comment.
        viewModel.newCommentLiveData.observe(this, { bean ->
            this.let {
                adapter?.addData(0, bean)
                binding.etComment.setText("")
                replyPosition = -1
                hideKeyboard()
            }
        })
        // The reply row is only added when replyPosition pointed at a reply; in every case the
        // input is cleared and the target reset.
        viewModel.replyLiveData.observe(this, { bean ->
            this.let {
                if (replyPosition != -1) {
                    adapter?.addData(0, bean)
                }
                binding.etComment.setText("")
                replyPosition = -1
                hideKeyboard()
            }
        })
    }

    private fun setupList() {
        // Requires commentData and the commenter's alias to be non-null.
        val comment = commentData!!
        val alias = comment.user.userAlias!!
        adapter = ReplyAdapter(alias, mSpanTransformer)
        binding.rvReply.layoutManager = LinearLayoutManager(this)
        binding.rvReply.adapter = adapter
        // Replies are seeded from comment.conversations, and the header is added afterwards, so
        // data index 0 is adapter row 1.
        adapter?.setNewData(comment.conversations)
        buildHeaderView()
        adapter?.addHeaderView(headerView)
    }

    private var headerView: View? = null

    @SuppressLint("SetTextI18n")
    private fun buildHeaderView() {
        headerView = layoutInflater.inflate(R.layout.layout_head_reply, null)
        val ivAvt = headerView!!.findViewById<ImageView>(R.id.iv_avt)
        val tvName = headerView!!.findViewById<TextView>(R.id.tv_name)
        val ivLike = headerView!!.findViewById<ImageView>(R.id.iv_like)
        val tvLikeCount = headerView!!.findViewById<TextView>(R.id.tv_like_count)
        val tvContent = headerView!!.findViewById<TextView>(R.id.tv_content)
        val tvReplyTime = headerView!!.findViewById<TextView>(R.id.tv_reply_time)

        val comment = commentData!!
        ImageLoader2.loadImage(this, comment.user.userAvt!!, ivAvt)
        tvName.text = comment.user.userNameDisplay
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A zero count is shown as "0"; any other count goes through formatCount.
        if (comment.likeCount == 0)
            tvLikeCount.text = "0"
        else
            tvLikeCount.text = ArticleTextHelper.formatCount(comment.likeCount)

        if (comment.userLiked)
            ivLike.setImageResource(R.drawable.ic_like_orange)
        else
            ivLike.setImageResource(R.drawable.ic_like_hide)

        val content = comment.body
        val mentions = comment.mentions
        // Body and mention list are turned into spans; the LinkMovementMethod set above lets
        // clickable spans respond to taps.
        tvContent.text = mSpanTransformer.render(content, mentions)

        // The label reads "delete" for the owner and "reply" otherwise, followed by the timestamp;
        // either way a tap opens the same dialog.
        if (comment.isOwner) {
            tvReplyTime.text = "删除  ${comment.createdAt}"
        } else {
            tvReplyTime.text = "回复  ${comment.createdAt}"
        }

        tvReplyTime.setOnClickListener {
            showReplyDialog(comment)
        }
    }

    private fun initListeners() {
        // Positions here are data indices without the header, matching the index the like observer
        // reads back from bean.position.
        adapter?.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { a, view, position ->
                when (view.id) {
                    R.id.iv_avt -> {
                        navigate("/Me/UserHomePageActivity", {
                            it.withString(
                                "useralias",
                                (a.data[position] as CommentBean).user.userAlias
                            )
                        })
                    }
                    R.id.iv_like, R.id.tv_like_count -> {
                        viewModel.likeComment(
                            (a.data[position] as CommentBean).alias,
                            position
                        )
                    }
                }
            }
        // Tapping a reply opens the dialog that can make that reply the target of the next
        // publish.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { a, view, position ->
            val comment = a.data[position] as CommentBean
            showReplyDialog2(comment, position)
        }
        mentionHandler = MentionBuilder.create(UserBean::class.java)
            .setListener(object : MentionBuilder.OnMentionInsertListener<UserBean> {
                override fun onMentionInsert(position: Int) {
                    mentionPosition = position
                    // If getActivity returns null, the picker is started from the application
                    // context with FLAG_ACTIVITY_NEW_TASK instead.
                    getActivity()?.also {
                        val i = Intent(it, ChoiceMentionActivity::class.java)
                        startActivityForResult(i, REQUEST_CODE_MENTION)
                    } ?: Intent(Core.instance.appContext, ChoiceMentionActivity::class.java).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivityForResult(it, REQUEST_CODE_MENTION)
                    }
                }
            })
            .setDecorator(object : MentionBuilder.MentionDecorator {
                override fun decorate(): ForegroundColorSpan {
                    return ForegroundColorSpan(ContextCompat.getColor(this@ReplyActivity, R.color.colorAccent))
                }
            })
            .attach(binding.etComment)
        binding.btnAt.setOnClickListener {
            mentionHandler.showMentionList()
        }
        binding.btnPublish.setOnClickListener {
            val content = binding.etComment.text.toString()
            // An empty field shows a toast for 1000 ms and sends nothing.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToastDirect("内容不能为空", 1000)
                return@setOnClickListener
            }
            val mentionUsers = mutableListOf<String>()
            // Mentioned users without an alias are skipped by the continue.
            for (itmion in mentionHandler.mentions()) {
                mentionUsers.add(itmion.user.userAlias ?: continue)
            }
            // For example, with replyPosition 2 the parent is conversations[2].alias; with -1 it
            // is the top comment's alias.
            if (replyPosition != -1) {
                viewModel.createComment(
                    commentAlias!!,
                    commentData!!.conversations[replyPosition].alias,
                    content,
                    replyPosition,
                    mentionUsers
                )
            } else {
                viewModel.createComment(
                    commentAlias!!,
                    commentData!!.alias,
                    content,
                    replyPosition,
                    mentionUsers
                )
            }
        }
    }

    /**
     * Header dialog: replying resets replyPosition to -1 so the publish targets the top comment,
     * and delete passes -1, which the delete observer treats as closing the screen.
     */
    private fun showReplyDialog(comment: CommentBean) {
        val content = "${comment.user.userNameDisplay}:${comment.body}"
        val dialog = ReplyDialog.newInstance(content, comment.isOwner)
        dialog.show(supportFragmentManager, "reply_dialog")
        dialog.setOnReplyClickListener(object : ReplyDialog.ReplyClickListener {
            override fun onReply() {
                replyPosition = -1
                binding.etComment.setText("")
                binding.etComment.hint = "回复${comment.user.userNameDisplay}:"
                dialog.dismiss()
            }

            override fun onDelete() {
                dialog.dismiss()
                showLoadingDialog()
                viewModel.deleteComment(comment.alias, -1)
            }
        })
    }

    /**
     * Reply dialog: replying stores this row's position as the target, and delete passes the same
     * position so the observer removes that row.
     */
    private fun showReplyDialog2(comment: CommentBean, position: Int) {
        val content = "${comment.user.userNameDisplay}:${comment.body}"
        val dialog = ReplyDialog.newInstance(content, comment.isOwner)
        dialog.show(supportFragmentManager, "reply_dialog")
        dialog.setOnReplyClickListener(object : ReplyDialog.ReplyClickListener {
            override fun onReply() {
                replyPosition = position
                binding.etComment.setText("")
                binding.etComment.hint = "回复${comment.user.userNameDisplay}:"
                dialog.dismiss()
            }

            override fun onDelete() {
                dialog.dismiss()
                showLoadingDialog()
                viewModel.deleteComment(comment.alias, position)
            }
        })
    }

    /**
     * The picker returns "display_name" and "user_alias" extras; a missing display name is
     * inserted as "unknown" at the saved mentionPosition, and the keyboard is shown again
     * afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MENTION && resultCode == Activity.RESULT_OK) {
            data?.also {
                val user = UserBean().apply {
                    userNameDisplay = it.extras!!.getString("display_name")
                    userAlias = it.extras!!.getString("user_alias")
                }
                mentionHandler.insertMention(user, user.userNameDisplay ?: "unknown", mentionPosition)
                showKeyboard()
            }
        }
    }

    companion object {
        /**
         * Request code used to start ChoiceMentionActivity and checked in onActivityResult.
         */
        const val REQUEST_CODE_MENTION = 556
    }
}
