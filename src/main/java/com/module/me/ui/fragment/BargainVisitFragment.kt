/*
 * Shows a refreshable list of shop-visit invitations filtered by a status given in the fragment
 * arguments, and lets the user view an invitation, cancel a sign-up or open related screens.
 * initData subscribes to the view model's list, state and delete results before the first request,
 * so the first result reaches handleListResult. Each list result replaces the adapter data on the
 * first page or appends on later ones. A confirmed cancellation goes through deleteVisit, and its
 * result triggers a reload through the same loadData path that retry and pull-to-refresh use.
 */
package com.module.me.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.article.ShopVisitBean
import com.module.me.R
import com.module.me.databinding.FragmentBargainVisitBinding
import com.module.me.model.BargainVisitViewModel
import com.module.me.ui.adapter.BargainVisitAdapter
import com.module.me.ui.dialog.BargainVisitDialog

/**
 * 探店邀请列表
 */
class BargainVisitFragment : UIFragment<FragmentBargainVisitBinding>() {
    /**
     * Filter passed to loadVisits. It stays 0 when the arguments lack the key, because getInt
     * falls back to 0.
     */
    private var status = 0
    private var adapter: BargainVisitAdapter? = null
    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so it is shared by
     * every observer and request in this class.
     */
    private val viewModel: BargainVisitViewModel by lazy {
        ViewModelProvider(this).get(BargainVisitViewModel::class.java)
    }

    override fun getSuccessLayoutId(): Int = R.layout.fragment_bargain_visit

    override fun onRetry() {
        loadData(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        initView()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        arguments?.let {
            // The key must match the one written by newInstance.
            status = it.getInt("status")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are registered before loadData so that no result arrives before a handler
        // exists.
        observeData()
        loadData(false)
    }

    override fun loadData(show: Boolean) {
        viewModel.loadVisits(status, show)
    }

    override fun needsEventBus(): Boolean = true

    /**
     * 初始化列表与刷新
     */
    private fun initView() {
        adapter = BargainVisitAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only taps on child views are routed here; the ids handled are the invitation, action and
        // detail views.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter, view, position)
        }
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * 点击逻辑
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only ShopVisitBean items, which handleListResult
        // supplies.
        val bean = adapter.data[position] as ShopVisitBean
        when (view.id) {
            R.id.tv_invitation -> {
                // State 0 shows a toast instead of the dialog; any other state opens
                // BargainVisitDialog with bean.invitation.
                if (bean.state != 0) {
                    BargainVisitDialog.getInstance(requireAppCompatActivity(), bean.invitation).show()
                } else {
                    ToastUtils.showTextToast("你还没有被选中哦！")
                }
            }
            R.id.tv_action -> {
                // States 0 and 20 lead to the cancel confirmation, and every other state opens the
                // visit subject screen keyed by the visit id.
                if (bean.state == 0 || bean.state == 20) {
                    showCancelDialog(bean.id)
                } else {
                    navigate("/App/ShopVisitSubjectActivity", { it.withInt("userVisitId", bean.id) })

                }
            }
            R.id.tv_detail -> {
                // The detail screen is addressed by the bean's subjectAlias, not by its id.
                navigate("/App/DetailActivity", { it.withString("subjectalias", bean.subjectAlias) })

            }
        }
    }

    /**
     * SwipeRefresh下来刷新
     */
    private fun onRefresh() {
        loadData(false)
    }

    /**
     * 订阅数据
     */
    private fun observeData() {
        viewModel.visitList.observe(this, {
            handleListResult(it)
        })
        viewModel.stateData.observe(this, {
            handleState(it)
        })
        // The emitted value is ignored; any emission is treated as a completed cancellation.
        viewModel.deleteResult.observe(this, {
            onCancelSuccess(it)
        })
    }

    /**
     * 设置数据
     * @param bean BaseBean<List<ShopVisitBean>>
     */
    private fun handleListResult(bean: BaseBean<List<ShopVisitBean>>) {
        showSuccessView()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        dismissLoadingDialog()
        // pageIndex is kept by the view model: 1 replaces the list and higher values append. With
        // an empty or null first page the empty view is shown and the old adapter rows are not
        // cleared.
        if (viewModel.pageIndex == 1) {
            val data = bean.data
            if (data != null) {
                if (data.isNotEmpty()) {
                    adapter?.setNewData(data)
                } else {
                    showEmptyView("暂无探店邀请", R.drawable.ic_empty_seckill)
                }
            } else {
                showEmptyView("暂无探店邀请", R.drawable.ic_empty_seckill)
            }

        } else {
            // A null later page adds nothing, but nextUrl is still checked below.
            bean.data?.let { adapter?.addData(it) }

        }
        // An empty or null nextUrl marks the last page; otherwise the load-more state is reset for
        // the next page.
        if (TextUtils.isEmpty(bean.nextUrl)) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

    /**
     * 请求状态通知
     * @param bean BaseStateBean
     */
    private fun handleState(bean: BaseStateBean) {
        // Only errors tagged bargain_visit switch to the error view; failures with other tags
        // leave the current view in place.
        if (bean.state == BaseViewModel.STATE_ERROR && bean.reqTag == "bargain_visit") {
            showErrorView()
        }
    }

    /**
     * 取消成功通知
     * @param any Any
     */
    private fun onCancelSuccess(any: Any) {
        ToastUtils.showTextToast("取消成功")
        // Reloads with false, the same call as pull-to-refresh, so the cancelled entry's new state
        // is fetched.
        loadData(false)
    }
    /**
     * 取消报名确认弹窗
     * @param id Int
     */
    private fun showCancelDialog(id: Int) {
        requireAppCompatActivity()?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle("请确认是否要取消报名")
            builder.setMessage("确认取消将不再享有本次探店福利，小糖选取后取消报名，后续探店中奖几率将会降低！")
            // The positive button, labelled 否, only closes the dialog; the negative 是 button calls
            // deleteVisit, whose result comes back through deleteResult.
            builder.setPositiveButton("否") { dialogInterface: DialogInterface, i: Int ->
            }
            builder.setNegativeButton("是") { _: DialogInterface, _: Int ->
                viewModel.deleteVisit(id)
            }
            val dialog: Dialog = builder.create()
            dialog.show()
        }
    }

    companion object Factory {
        /**
         * 获取fragment
         * @param status Int 当前状态
         * @return BargainVisitFragment
         */
        fun newInstance(status: Int): BargainVisitFragment {
            val fragment = BargainVisitFragment()
            val bundle = Bundle()
            // Stored under the key that prepareViewState reads back.
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
