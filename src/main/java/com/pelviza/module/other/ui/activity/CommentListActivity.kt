/*
 * Shows, in a vertical list, the comments for the alias passed in the launching intent. initData
 * copies the intent extras into fields. initView wires the RecyclerView to an adapter over the
 * view model's comment list. onCreate asks the view model to load comments for that alias when no
 * content view exists yet. Tapping a commenter opens that user's home page, while the like and
 * reply callbacks do nothing.
 */
package com.pelviza.module.other.ui.activity

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.Toolbar
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.CommentBean
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.core.model.data.preference.PreferenceHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityCommentListBinding
import com.module.me.ui.activity.UserHomePageActivity
import com.pelviza.module.other.ui.adapter.CommentListAdapter
import com.pelviza.module.other.vm.CommentListViewModel
import javax.inject.Inject

class CommentListActivity : BaseDaggerActivity() {
    /**
     * These are the keys for the intent extras, and initData reads the first three of them.
     */
    companion object {
        const val INTENT_ALIAS = "alias"
        const val INTENT_IS_ALL = "fromall"
        const val INTENT_COMMENT_ALIAS = "comAlias"
        const val INTENT_COMMENT_DATA = "comments"
    }

    @Inject
    lateinit var diaryApi: DiaryApi
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private var alias: String? = null
    private var isAll: Boolean = false
    private var commentAlias: String? = null
    private var commentList: List<CommentBean> = ArrayList()
    private var totalCommentCount: Int = 0

    /**
     * Inflated on first access, which happens in initRv, so the layout is bound during initView.
     */
    private val binding by lazy {
        DataBindingHelper.bindContentView(this, R.layout.activity_comment_list) as ActivityCommentListBinding
    }

    /**
     * Created lazily with the injected diaryApi, so its first access, in initRv, must come after
     * injection or the lateinit property throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, DataBindingHelper.ViewModelFactory(CommentListViewModel(diaryApi)))
                .get(CommentListViewModel::class.java)
    }

    private var commentAdapter: CommentListAdapter? = null
    override fun errorViewOnClick() {
    }

    override fun initView(savedInstanceState: Bundle?): ViewDataBinding {
        initRv()
        return binding
    }

    override fun setToolbar(): Toolbar? {
        binding.appbarLayout!!.tbItem.title = ""
        return super.setToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // alias is only set in initData, so if it is still null here no load is requested.
        if (contentView == null) {
            alias?.let { viewModel.getCommentList(it) }
        }
    }

    override fun initData() {
        alias = intent.getStringExtra(INTENT_ALIAS)
        isAll = intent.getBooleanExtra(INTENT_IS_ALL, false)
        commentAlias = intent.getStringExtra(INTENT_COMMENT_ALIAS)
    }

    fun initRv() {
        // The adapter is handed the view model's commentList, not the commentList field of this
        // class.
        commentAdapter = CommentListAdapter(viewModel.commentList)
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = commentAdapter
        commentAdapter?.setOnItemCommentClikcListener(object : CommentListAdapter.OnItemCommentClickListener {
            override fun onUserClick(alias: String) {
                val intent = Intent(RtApplication.getAppContext(), UserHomePageActivity::class.java)
                // Needed because the intent is started from the application context rather than
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("useralias", alias)
                RtApplication.getAppContext().startActivity(intent)
            }

            override fun onCommentLike(alias: String, position: Int) {
            }

            override fun onReply(commentPosition: Int, replyPosition: Int) {

            }

        })
    }
}
