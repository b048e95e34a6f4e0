/*
 * Shows an article's comments in a bottom sheet, with liking, deleting, replying and posting, and
 * @-mentions in the input field; the article alias comes from the fragment arguments. User actions
 * call ArticleViewModel methods (getComments, likeComment, deleteComment, createComment), and the
 * observers registered in observeViewModel update the adapter, the total counter and the input row
 * when each LiveData fires. selectedPosition is shared state: the reply option sets it, both
 * publish buttons read it to choose a parent comment, and the reply observer uses it and then
 * clears it. Mention picking goes out to ChoiceMentionActivity and comes back through
 * onActivityResult, which inserts the user at mentionIndex.
 */
package com.comm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.base.Core
import com.comm.core.extend.createBinding
import com.comm.core.extend.dimenPx
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.navigate
import com.comm.core.extend.setOnClick
import com.comm.core.extend.showKeyboardForDialog
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.ui.R
import com.comm.ui.activity.ChoiceMentionActivity
import com.comm.ui.adapter.CommentAdapter
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.databinding.DialogCommentBinding
import com.comm.ui.model.ArticleViewModel
import com.comm.ui.mentions.MentionBuilder
import com.comm.ui.mentions.MentionHelper
import com.comm.ui.span.ArticleMentionSpanner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import text.mention.MentionRenderer

/**
 * 文章评论列表弹窗
 */
class CommentDialog : BottomSheetDialogFragment() {
    /**
     * Assigned only in initView; because it is lateinit, touching it before initView runs throws.
     */
    private lateinit var mentionHandler : MentionHelper<UserBean>
    /**
     * Null until onCreateView builds it; the rest of the class reads it with !!, so those members
     * must only run while a view exists.
     */
    private var binding: DialogCommentBinding? = null
    private var alias: String? = null
    /**
     * Seeded from replyTotalCount on every page load, then adjusted locally: +1 per new comment or
     * reply and -1 per delete. For example, 12 becomes 13 after a post, with no reload.
     */
    private var commentCount = 0
    private var adapter: CommentAdapter? = null
    private var inputVisible = false
    /**
     * Text index reported by onMentionInsert, kept across the trip to ChoiceMentionActivity so the
     * chosen user is inserted where the mention started.
     */
    private var mentionIndex = 0
    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the mention picker.
         */
        const val mentionRequestCode = 555

        /**
         * create CommentDialog instance
         */
        fun newInstance(alias: String): CommentDialog {
            // Stores the article alias under "alias"; onCreateView reads it back from the same
            // key.
            val args = Bundle()
            args.putString("alias", alias)
            val dialog = CommentDialog()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * 获取视图模型
     */
    private val viewModel: ArticleViewModel by lazy { ViewModelProvider(this).get(ArticleViewModel::class.java) }
    /**
     * -1 means a new top-level comment; any other value is the adapter index of the comment being
     * replied to.
     */
    private var selectedPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Without arguments there is no alias to load, so the sheet closes and supplies no view.
        if (arguments == null) {
            dismiss()
            return null
        }
        alias = arguments!!.getString("alias")
        binding = if (container != null) {
            inflateBinding(R.layout.dialog_comment, container) as DialogCommentBinding
        } else {
            createBinding(R.layout.dialog_comment) as DialogCommentBinding
        }

        // initView must come first: it creates the adapter and mention helper that the observers
        // and the first page load write into.
        initView()
        observeViewModel()
        viewModel.getComments(alias!!)
        return binding?.root
    }



    /**
     * Asks the input method manager to close the keyboard attached to the edit text's window, with
     * no flags.
     */
    private fun hideKeyboard(editText: EditText, context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Holds the dialog only through a WeakReference, so a delayed message still waiting in the
     * queue does not keep a closed dialog alive. Message 1 opens the keyboard.
     */
    private class CommentHandler(dialogFragment: CommentDialog) : Handler() {
        private val weakRef: WeakReference<CommentDialog> = WeakReference(dialogFragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 消息 1：延时弹出键盘
            if (msg.what == 1) {
                // If the dialog has already been collected, get returns null and the message is
                // ignored.
                val dialogFragment = weakRef.get()
                dialogFragment?.let { it.showKeyboardForDialog() }
            }
        }
    }
    /**
     * Created when the fragment is constructed; onReply posts message 1 to it with a 200 ms delay.
     */
    private val handler = CommentHandler(this)
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {

        // For each page, the header takes the server total. Page 1 replaces the list, or shows the
        // empty layout when the data is null or empty; later pages append. An empty nextUrl ends
        // paging, otherwise load-more is re-armed for the next scroll.
        viewModel.commentsLiveData.observe(viewLifecycleOwner) {
            commentCount = it.replyTotalCount
            binding!!.tvTotal.text = "共${commentCount}条评论"

            if (viewModel.pageIndex == 1) {
                if (it.data.isNullOrEmpty()) {
                    adapter?.setEmptyView(R.layout.layout_empty_comment, binding!!.containerItem)
                } else {
                    adapter?.setNewData(it.data as MutableList<CommentBean>)
                }

            } else {
                it.data?.let { it1 -> adapter?.addData(it1 as MutableList<CommentBean>) }
            }

            // A null or "" nextUrl calls loadMoreEnd, so the adapter stops triggering
            // loadMoreComments.
            if (TextUtils.isEmpty(it.nextUrl)) {
                adapter?.loadMoreEnd()

            } else {
                adapter?.loadMoreComplete()
            }
        }

        // Only successful states are handled, and reqTag selects the action; the position carried
        // in the state picks the row.
        viewModel.stateData.observe(viewLifecycleOwner) {
            if (it.state == BaseViewModel.STATE_SUCCESS) {
                when (it.reqTag) {
                    ArticleViewModel.LIKE_COMMENT_TAG -> {
                        // Flips the local liked flag and takes likeCount from the response, then
                        // redraws only that row. For example, liked=false with count 3 becomes
                        // liked=true with the server's count.
                        val flag = (adapter!!.data[it.position] as CommentBean).userLiked
                        (adapter!!.data[it.position] as CommentBean).userLiked = !flag
                        (adapter!!.data[it.position] as CommentBean).likeCount = it.count
                        adapter?.notifyItemChanged(it.position)
                    }
                    ArticleViewModel.DELETE_COMMENT_TAG -> {
                        // A negative position is skipped. Otherwise the row is removed, the
                        // counter drops by one and a toast confirms.
                        if(it.position>=0){
                            adapter!!.remove(it.position)
                            --commentCount
                            binding!!.tvTotal.text = "共${commentCount}条评论"
                            ToastUtils.showTextToast("评论已删除")
                        }
                    }
                }
            }
        }

        // A new top-level comment goes in at index 0, matching a scroll to the top. The keyboard
        // is hidden and the input row is reset. The scroll is posted so it runs after the
        // insertion is laid out.
        viewModel.newCommentLiveData.observe(viewLifecycleOwner){
            commentCount++
            binding!!.tvTotal.text="共${commentCount}条评论"
            adapter?.addData(0,it!!)
            // 隐藏键盘
            context?.let { it1 -> hideKeyboard(binding!!.etComment, it1) }
            binding!!.llComment.visibility = View.GONE
            binding!!.tvComment.text="添加评论…"
            binding!!.etComment.setText("")

            // 滚动到 RecyclerView 的顶部
            binding!!.rvComment.post {
                scrollToTopAfterAdd()
            }
        }
        // A reply is appended to the conversations of the comment at selectedPosition, and a list
        // is created when there is none. selectedPosition must still be a valid index when this
        // fires.
        viewModel.replyLiveData.observe(viewLifecycleOwner){
            commentCount++
            binding!!.tvTotal.text="共${commentCount}条评论"
            val comment = (adapter!!.data[selectedPosition] as CommentBean)
            if(comment.conversations==null) {
                val listOfComments = mutableListOf<CommentBean>()
                listOfComments.add(it!!)
                (adapter!!.data[selectedPosition] as CommentBean).conversations = listOfComments

            }
            else{
                comment.conversations!!.add(it!!)
            }
            adapter?.notifyItemChanged(selectedPosition)
            // Reset, so the next publish is a top-level comment unless the user picks reply again.
            selectedPosition = -1
            binding!!.llComment.visibility = View.GONE
            binding!!.tvComment.text="添加评论…"
            binding!!.etComment.setText("")

            // 滚动到 RecyclerView 的顶部
            binding!!.rvComment.post {
                scrollToTopAfterReply()
            }
        }

    }
    private fun scrollToTopAfterAdd() {
        // 平滑滚动到顶部
        binding!!.rvComment.smoothScrollToPosition(0)
    }
    private fun scrollToTopAfterReply() {
        // 平滑滚动到顶部
        binding!!.rvComment.smoothScrollToPosition(0)
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // 初始化评论列表、弹窗数据、事件
        // 评论的@
        val articleMentionSpanner = ArticleMentionSpanner(activity!!)
        // The renderer built on ArticleMentionSpanner is handed to the adapter to draw mentions
        // inside comment bodies; it needs a non-null activity.
        val mentionRenderer = MentionRenderer(articleMentionSpanner)
        adapter = CommentAdapter(mentionRenderer)
        binding!!.rvComment.layoutManager = LinearLayoutManager(context)
        binding!!.rvComment.adapter = adapter
        // Bound to the RecyclerView, so reaching the end of the list calls loadMoreComments.
        adapter?.setOnLoadMoreListener({
            loadMoreComments()
        }, binding!!.rvComment)

        binding!!.rlComment.setOnClick {
            showKeyboardForDialog()
        }

        //评论的@
        val mentionHelper = MentionBuilder.create(UserBean::class.java)
            .setListener(object : MentionBuilder.OnMentionInsertListener<UserBean> {
                // Records where the mention starts, then opens the user picker for a result.
                override fun onMentionInsert(index:Int) {
                    // 打开@用户选择页
                    mentionIndex = index
                    if (activity != null) {
                        val intent = Intent(activity, ChoiceMentionActivity::class.java)
                        startActivityForResult(
                            intent,
                            mentionRequestCode)
                    } else {
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only on this path.
                        val applicationContext = Core.appContext

                        val intent = Intent(applicationContext, ChoiceMentionActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivityForResult(
                            intent,
                            mentionRequestCode)
                    }

                }
            })
            .setDecorator(object : MentionBuilder.MentionDecorator {
                // Each inserted mention is coloured with colorAccent; this needs a non-null
                // context.
                override fun decorate() =
                    ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorAccent))
            })
            .attach(binding!!.etComment)
        // Kept in the field so the publish buttons, the @ buttons and onActivityResult share the
        // same helper bound to etComment.
        mentionHandler=mentionHelper
        binding!!.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit mirrors the text into tvComment through restoreInputText.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                restoreInputText()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // btnAt and ibMention both open the same mention list.
        binding!!.btnAt.setOnClickListener { onMentionButtonClick(it) }
        binding!!.ibMention.setOnClickListener {
            mentionHandler.showMentionList()
        }
        // ibPublish goes to commitComment and btnPublish to commitReply; both send createComment
        // with the current selectedPosition.
        binding!!.ibPublish.setOnClickListener {
            commitComment()
        }
        //发表评论
        binding!!.btnPublish.setOnClickListener {
            commitReply() }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }


    }

    /**
     * Empty text shows a toast and stops. Otherwise the alias of each mentioned user is collected,
     * skipping users with a null alias: mentions a, (null), b give ["a","b"]. The parent alias is
     * the selected comment's alias, or null when selectedPosition is -1.
     */
    private fun commitComment() {
        val message = binding!!.etComment.text.toString()
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToastDirect("内容不能为空", 1000)
            return
        }
        val listMention = mutableListOf<String>()
        val mentionsList = mentionHandler.mentions()
        for (mentionedData in mentionsList) {
            val userAlias = mentionedData.user.userAlias ?: continue
            listMention.add(userAlias)
        }
        if(selectedPosition!=-1)
        viewModel.createComment(
            alias!!,
            (adapter!!.data[selectedPosition] as CommentBean).alias,
            message,selectedPosition,listMention
        )
        else
            viewModel.createComment(
                alias!!,
                null,
                message,selectedPosition,listMention
            )
    }

    /**
     * Builds the same request as commitComment: an empty check, the mention aliases, and a parent
     * alias taken from selectedPosition.
     */
    private fun commitReply() {
        val message = binding!!.etComment.text.toString()
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToastDirect("内容不能为空", 1000)
            return
        }
        val listMention = mutableListOf<String>()
        val mentionsList = mentionHandler.mentions()
        for (mentionedData in mentionsList) {
            val userAlias = mentionedData.user.userAlias ?: continue
            listMention.add(userAlias)
        }
        if(selectedPosition!=-1)
        viewModel.createComment(
            alias!!,
            (adapter!!.data[selectedPosition] as CommentBean).alias,
            message,selectedPosition,listMention
        )
        else
            viewModel.createComment(
                alias!!,
                null,
                message,selectedPosition,listMention
            )
    }
    /**
     * adapter ChildView Click事件
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Dispatches on the tapped child: the avatar opens that user's home page by userAlias, the
        // like icon or count likes the comment, and rl_reply opens ReplyActivity.
        when (view.id) {
            R.id.iv_avt -> {
                navigate("/Me/UserHomePageActivity") {
                    it.withString(
                        "useralias",
                        (adapter.data[position] as CommentBean).user.userAlias
                    )
                }
            }
            // The position is passed along so the LIKE_COMMENT_TAG success branch updates the same
            // row.
            R.id.iv_like, R.id.tv_like_count -> {
                viewModel.likeComment((adapter.data[position] as CommentBean).alias, position)

            }
            R.id.rl_reply -> {

                navigate("/Comm/ReplyActivity") {
                    // Passes the article alias and the tapped comment under the names
                    // ReplyActivity reads ("alias", "data"), along with the comment's position.
                    it.withString("alias", alias)
                    it.withSerializable("data", adapter.data[position] as CommentBean)
                        it.withInt("replyPosition",position)
                }
            }
        }
    }
    /**
     * adapter Item Click事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The preview "name:body" and the isOwner flag configure ReplyDialog, which offers reply
        // and delete.
        val commentBean = adapter.data[position] as CommentBean
        val commentContent = "${commentBean.user.userNameDisplay}:${commentBean.body}"
        val replyDialog = ReplyDialog.newInstance(commentContent, commentBean.isOwner)
        replyDialog.show(parentFragmentManager, "reply_dialog")
        replyDialog.setOnReplyClickListener (object: ReplyDialog.ReplyClickListener {
            override fun onReply() {
                // Marks this row as the reply target, clears the input and sets the hint to the
                // author's name.
                selectedPosition = position
                binding!!.etComment.setText("")

                    binding!!.etComment.hint = "回复${commentBean.user.userNameDisplay}:"



                replyDialog.dismiss()
                // Message 1 opens the keyboard 200 ms later, after replyDialog has been dismissed.
                handler.sendEmptyMessageDelayed(1, 200)
            }

            // Clears any reply target and requests the delete; the row is removed only when
            // stateData reports success.
            override fun onDelete() {
                selectedPosition = -1
                replyDialog.dismiss()

                viewModel.deleteComment(commentBean.alias,position)
            }


        })

    }

    /**
     * Requests the next page with the extra true argument, unlike the first load and
     * reloadComments.
     */
    private fun loadMoreComments() {
        viewModel.getComments(alias!!, true)
    }

    /**
     * 输入框at事件
     */
    private fun onMentionButtonClick(v: View?) {
        mentionHandler.showMentionList()
    }

    /**
     * The sheet's parent must use CoordinatorLayout params whose behavior is a
     * BottomSheetBehavior, otherwise the casts throw. The peek height is set to the view's full
     * measured height.
     */
    private fun setPeekHeightToView(view: View) {
        val parent: View = view.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>
        behavior.peekHeight = view.measuredHeight
    }

    /**
     * 恢复输入框
     */
    private fun restoreInputText() {
        // The cursor position is read before anything changes and set again at the end, so the
        // caret stays where it was. An empty field shows the placeholder text instead.
        val s = binding!!.etComment.text
        val selectPos = binding!!.etComment.selectionEnd
        binding!!.tvComment.text = if ((s != null && s.length > 0)) s else "添加评论..."
        binding!!.etComment.isFocusable = true
        binding!!.etComment.setSelection(selectPos)
    }

    /**
     * 隐藏评论输入框
     */
    fun hideCommentInput() {
        binding!!.llComment.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the mention request with RESULT_OK and data is handled. The user is rebuilt from
        // the "display_name" and "user_alias" extras, a null name falls back to "Unknown", and the
        // mention is inserted at mentionIndex before the input row and keyboard are shown.
        if (requestCode == mentionRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val userBean = UserBean()
            userBean.userNameDisplay = data.extras!!.getString("display_name")
            userBean.userAlias = data.extras!!.getString("user_alias")
            val displayName = userBean.userNameDisplay ?: "Unknown"
            // 在这里处理选定的用户信息，如插入到文本框中
            mentionHandler.insertMention(
                userBean,
                displayName,mentionIndex)
            restoreInputText()
            binding!!.llComment.visibility = View.VISIBLE
            // 显示并获取焦点
            showKeyboardForDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        val view = this.view ?: return
        // Posted so the view has been measured before setPeekHeightToView reads measuredHeight.
        view.post {
            // 这里将 BottomSheetBehavior 的 PeekHeight 设定为希望预览的视图高度

            setPeekHeightToView(view)
        }
        // 底部弹窗背景设为透明
        dialog!!.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }
    /**
     * 重新加载评论
     */
    fun reloadComments() {
        // Reloads with the single-argument form used by the first load.
        viewModel.getComments(alias!!)
    }

    /**
     * 显示评论输入框并获取焦点
     */
    fun showCommentInput(keyboardHeight: Int) {
        inputVisible = true
        // The input row sits keyboardHeight plus dimenPx(60) above dimenPx(480). For example, if
        // those two give 150 and 1200 and the keyboard is 300, then top = 1200 - 300 - 150 = 750.
        val top = dimenPx(480) - keyboardHeight - dimenPx(60)
        UIUtil.setMargins(binding!!.llComment, 0, top, 0, 0)
        binding!!.llComment.visibility = View.VISIBLE
        binding!!.etComment.isFocusableInTouchMode = true
        binding!!.etComment.isFocusable = true
        binding!!.etComment.requestFocus()

    }


}
