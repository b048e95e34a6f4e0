/*
 * Shows a paged list of recommended bloggers that the user can follow or unfollow, plus a confirm
 * button that closes the screen only when the view model says the user may enter the map. initData
 * sets up the observers and then requests page one, and scrolling to the end requests further
 * pages through the same loadData path. Page results from firstRecommend either replace the list,
 * show the empty view or append rows, while follow and unfollow results arrive on stateData and
 * flip the tapped row. The shared canEnterMap flag is updated by both observers and decides both
 * the button's look and what its click does.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.setOnClick
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.event.map.RefreshFollowBloggerEvent
import com.module.index.R
import com.module.index.databinding.ActivityFirstRecommendBinding
import com.module.index.model.MapViewModel
import com.module.index.ui.adapter.FirstRecommendAdapter

@Route(path = "/Index/FirstRecommendActivity")
class FirstRecommendActivity : UIActivity<ActivityFirstRecommendBinding>() {

    private val viewModel: MapViewModel by lazy { ViewModelProviders.of(this).get(MapViewModel::class.java) }
    private var adapter: FirstRecommendAdapter? = null
    /**
     * Starts false, is overwritten by each recommend response and by each successful follow or
     * unfollow, and is read by the confirm button's style and click handler.
     */
    private var canEnterMap = false


    override fun prepareViewState(savedInstanceState: Bundle?) {

    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder()
            .left(R.drawable.ic_close_gray)
            .title("关注你感兴趣的博主")
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadData(false)
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_first_recommend
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, viewRoot: View) {
       initViews()
    }

    override fun onWidgetClick(view: View) {

    }




    private fun initViews() {
        adapter = FirstRecommendAdapter()
        binding.recommendList.layoutManager = LinearLayoutManager(this)
        binding.recommendList.adapter = adapter

        // The row is not flipped here: the position goes to the view model and comes back on
        // stateData, and isFollow is toggled only after the request succeeds. Users without a
        // userAlias are ignored.
        adapter?.setOnItemChildClickListener( { adapter, view, position ->
            when (view.id) {
                R.id.tv_follow -> {
                    val user: UserBean = adapter.data[position] as UserBean
                    if (user.isFollow) {
                        user.userAlias?.let { viewModel.unfollowBlogger(it, position) }
                    } else {
                        user.userAlias?.let { viewModel.followBlogger(it,position) }
                    }
                }
            }})
        adapter?.setOnLoadMoreListener({ loadData(true) }, binding.recommendList)
        // Confirming posts RefreshFollowBloggerEvent and closes only when canEnterMap is true;
        // otherwise a toast says no one has been followed yet.
        binding.tvConfirm.setOnClick {
            if (canEnterMap) {
                EventBusUtils.post(RefreshFollowBloggerEvent())
                finish()
            } else {
                ToastUtils.showTextToast("暂没有关注任何人")
            }
        }
    }

    private fun updateConfirmButton() {
        if (canEnterMap) {
            binding.tvConfirm.setTextColorRes(R.color.white)
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_general_oval_primary)
        } else {
            binding.tvConfirm.setTextColorRes(R.color.lightGrey)
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_corners36_gray)
        }
    }

    private fun observeViewModel() {

        viewModel.firstRecommend.observe(this) { data ->
            showContent()
            data?.run {
                // The label is needed because inside run the bare name canEnterMap resolves to the
                // response's own field, not the activity's.
                this@FirstRecommendActivity.canEnterMap = canEnterMap
                updateConfirmButton()
            }
            // pageIndex 1 is a fresh load: it replaces the adapter data or shows the empty view if
            // the list is null or empty. Any later page, for example pageIndex 2, appends its
            // rows.
            if (viewModel.pageIndex == 1) {
                if (data.data != null && data.data!!.isNotEmpty()) {
                    adapter?.setNewData(data.data)
                } else {
                    showEmptyView()
                }
            } else {
                adapter?.addData(data.data!!)
            }

            // A null or empty nextUrl marks the last page, so loadMoreEnd stops further load-more
            // calls. Otherwise loadMoreComplete lets the next scroll trigger loadData(true).
            if (TextUtils.isEmpty(data.nextUrl)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        }

        viewModel.stateData.observe(this) { event ->
            if (event.state == BaseViewModel.STATE_SUCCESS) {
                // Success events are told apart by request tag, and only follow and unfollow
                // results with a real row position, not -1, change the list.
                if (event.reqTag == "v1/user/follow" || event.reqTag == "v1/user/unfollow") {
                    if (event.position != -1) {
                        // After a follow change the server's isFilter value decides whether the
                        // user may now enter the map.
                        canEnterMap = event.isFilter
                        updateConfirmButton()
                        val user: UserBean = adapter?.data?.get(event.position) as UserBean
                        user.isFollow = !user.isFollow
                        adapter?.notifyItemChanged(event.position)
                    }
                }

            } else if (event.state == BaseViewModel.STATE_ERROR &&
                event.reqTag == "first_recommend"
            ) {
                // Only a failed recommend request replaces the screen with the error view. Failed
                // follow or unfollow requests leave the list unchanged.
                showErrorView()
            }
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        viewModel.loadFirstRecommend(isLoadMore)
    }




    override fun onRetry() {
        loadData(false)
    }

    /**
     * Unlike the confirm button, leaving by the back icon always posts the refresh event, whatever
     * canEnterMap is.
     */
    override fun onBackClick() {
        EventBusUtils.post(RefreshFollowBloggerEvent())
        super.onBackClick()
    }
}
