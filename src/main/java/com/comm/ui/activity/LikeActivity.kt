/*
 * Shows a paged list of users, either the accounts a given alias follows or that alias's fans,
 * chosen by intent extras. From each row you can follow or unfollow, or open that user's home
 * page. prepareViewState stores the extras, and onSuccessViewCreated builds the adapter. initData
 * then subscribes to MeViewModel and asks it for the first page. Pages arrive through
 * followsLiveData, and follow results arrive through stateData. Each follow request carries the
 * row's adapter position, and the state bean echoes it back, so only that row is patched.
 */
package com.comm.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.ui.R
import com.comm.ui.adapter.FollowAdapter
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.user.UserBean
import com.comm.ui.databinding.ActivityFollowBinding
import com.comm.ui.model.MeViewModel

@Route(path = "/Comm/LikeActivity")
class LikeActivity : UIActivity<ActivityFollowBinding>() {
    /**
     * Passed with !! to every loadFollows call, so a missing "alias" extra throws there.
     */
    private var targetAlias: String? = null
    /**
     * Only picks between the "my" and "his" title wording.
     */
    private var isSelfPage = false
    /**
     * Picks which list is loaded, the title wording and which empty view appears.
     */
    private var isFansList = false

    private val viewModel: MeViewModel by lazy {
        ViewModelProviders.of(this).get(MeViewModel::class.java)
    }

    private var followAdapter: FollowAdapter? = null

    private fun observeViewModel() {
        viewModel.stateData.observe(this, { handleFollowState(it) })
        viewModel.followsLiveData.observe(this, { handleListData(it) })
    }

    /**
     * On success, only follow and unfollow replies with a real position are handled, and msg
     * carries the row's new followStatus. On error a toast always shows, but the error view
     * replaces the page only when the failed tag is FOLLOWS_TAG.
     */
    private fun handleFollowState(bean: BaseStateBean) {
        if (bean.state == BaseViewModel.STATE_SUCCESS) {
            if ((bean.reqTag == "v1/user/follow" || bean.reqTag == "v1/user/unfollow") && bean.position != -1) {
                // The echoed position must still be a valid index into the adapter data.
                val user = followAdapter?.data?.get(bean.position) as UserBean
                user.followStatus = bean.msg
                followAdapter?.notifyItemChanged(bean.position)
            }
        } else if (bean.state == BaseViewModel.STATE_ERROR) {
            if (bean.reqTag == MeViewModel.FOLLOWS_TAG) showErrorView()
            ToastUtils.showTextToast("请求失败")
        }
    }

    /**
     * On page 1 the data replaces the list, and null or empty data shows the empty view. On later
     * pages non-null data is appended. Example: page 1 with 0 items and an empty nextUrl shows the
     * empty view and ends load-more.
     */
    private fun handleListData(bean: BaseBean<List<UserBean>>) {
        // Runs first, so the content layout is shown even when the empty view follows.
        showContent()
        if (viewModel.pageIndex == 1) {
            if (bean.data != null) {
                if (bean.data!!.isNotEmpty()) followAdapter?.setNewData(bean.data)
                else showEmptyView()
            } else showEmptyView()
        } else {
            val data = bean.data
            data?.let { followAdapter?.addData(it) }
        }
        // loadMoreEnd stops further load-more calls; loadMoreComplete re-arms the listener for the
        // next page.
        if (TextUtils.isEmpty(bean.nextUrl)) followAdapter?.loadMoreEnd()
        else followAdapter?.loadMoreComplete()
    }

    private fun onFollowChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only an exact "FALSE" status sends follow; any other value sends unfollow. A row with no
        // userAlias sends nothing.
        if (view.id == R.id.btn_follow) {
            // 关注逻辑
            if ((adapter.data[position] as UserBean).followStatus == "FALSE") {
                (adapter.data[position] as UserBean).userAlias?.let { viewModel.follow(it, position) }
            }
            // 取关 逻辑
            else (adapter.data[position] as UserBean).userAlias?.let { viewModel.unfollow(it, position) }
        } else if (view.id == R.id.iv_avt) {
            navigate("/Me/UserHomePageActivity") {
                it.withString("useralias", (adapter.data[position] as UserBean).userAlias)
            }
        }
    }

    private fun loadMoreFollows() {
        // Passes true, where initData and onRetry pass false.
        viewModel.loadFollows(true, isFansList, targetAlias!!)
    }

    private fun showEmptyView() {
        if (!isFansList) showEmptyView("暂无新增关注", R.drawable.ic_empty_follow)
        else showEmptyView("暂无粉丝", R.drawable.ic_empty_fans)
    }

    override fun onRetry() {
        viewModel.loadFollows(false, isFansList, targetAlias!!)
    }

    override fun getSuccessLayoutId() = R.layout.activity_follow

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        followAdapter = FollowAdapter()
        binding.recyclerData.layoutManager = LinearLayoutManager(this)
        binding.recyclerData.adapter = followAdapter
        followAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onFollowChildClick(
                adapter,
                view,
                position
            )
        }
        // Fires loadMoreFollows when the recycler scrolls to the end of its data.
        followAdapter?.setOnLoadMoreListener({ loadMoreFollows() }, binding.recyclerData)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        this.targetAlias = intent.getStringExtra("alias")
        this.isSelfPage = intent.getBooleanExtra("isSelf", false)
        this.isFansList = intent.getBooleanExtra("isFans", false)
    }

    override fun getTitleBean() =
        TitleBean.Builder().title(if (!isSelfPage) if (!isFansList) "他的关注" else "他的粉丝" else if (!isFansList) "我的关注" else "我的粉丝")
            .build()

    /**
     * Observers are registered before the first request is made.
     */
    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        viewModel.loadFollows(false, isFansList, targetAlias!!)
    }

    override fun onWidgetClick(view: View) {
    }

}
