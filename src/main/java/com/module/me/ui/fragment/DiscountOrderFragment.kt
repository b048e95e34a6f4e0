/*
 * Shows a paged, refreshable list of discount orders for a type string given in the fragment
 * arguments. initData subscribes to the view model's order list and request state before the first
 * load. Pull-to-refresh and retry call loadData(false), while reaching the end of the list calls
 * loadData(true). Results replace the list when the view model reports page 1 and append
 * otherwise, and nextUrl decides whether more pages can be loaded.
 */
package com.module.me.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.discount.DiscountOrderBean
import com.comm.ui.bean.order.PayType
import com.module.me.R
import com.module.me.databinding.FragmentDiscountOrderBinding
import com.module.me.model.DiscountOrderViewModel
import com.module.me.ui.adapter.DiscountOrderAdapter

/**
 * 约饭订单列表
 */
class DiscountOrderFragment : UIFragment<FragmentDiscountOrderBinding>() {
    private var type: String? = null
    private var adapter: DiscountOrderAdapter? = null
    private var payType: PayType = PayType.ALI
    private val viewModel: DiscountOrderViewModel by lazy {
        ViewModelProvider(this).get(DiscountOrderViewModel::class.java)
    }

    override fun getSuccessLayoutId(): Int = R.layout.fragment_discount_order

    override fun onRetry() {
        loadData(false)
    }

    override fun onViewClick(view: View) {

    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        initView()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString returns null when the key is absent, and loadData cannot accept a null
            // type.
            type = it.getString("type")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeData()
        // Observers are registered first so that the first response has a handler.
        loadData(false)
    }

    override fun loadData(show: Boolean) {
        // type must have been set through newInstance; a null value makes the non-null assertion
        // throw here.
        viewModel.loadDiscountOrders(type!!, show)
    }

    /**
     * 初始化列表、加载更多与刷新
     */
    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DiscountOrderAdapter()
        binding.recyclerView.adapter = adapter
        // Binding to the RecyclerView lets the adapter detect scrolling to the end and call
        // onLoadMore.
        adapter?.setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // Passes true, whereas refresh and retry pass false.
        loadData(true)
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
        viewModel.discountOrderList.observe(this, {
            handleListResult(it)
        })
        viewModel.stateData.observe(this, {
            handleState(it)
        })
    }

    /**
     * 设置数据
     * @param bean BaseBean<List<DiscountOrderBean>>
     */
    private fun handleListResult(bean: BaseBean<List<DiscountOrderBean>>) {
        showSuccessView()
        dismissLoadingDialog()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Page 1 replaces the data. An empty or null page 1 shows the empty view and leaves
        // existing rows untouched, while later pages append and a null later page adds nothing.
        if (viewModel.pageIndex == 1) {
            val data = bean.data
            if (data != null) {
                if (data.isNotEmpty()) {
                    adapter?.setNewData(data)

                } else {
                    showEmptyView("暂无约饭订单", R.drawable.ic_empty_seckill)

                }
            } else {
                showEmptyView("暂无约饭订单", R.drawable.ic_empty_seckill)

            }
        } else {
            bean.data?.let { adapter?.addData(it) }
        }
        // An empty or null nextUrl ends load-more; otherwise the footer is reset so the next
        // scroll can request again.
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
        // Errors carrying any other tag are ignored here and keep the current view.
        if (bean.state == BaseViewModel.STATE_ERROR && bean.reqTag == "discount_order") {
            showErrorView()
        }
    }

    companion object Factory {
        /**
         * 获取fragment
         * @param type String 类型
         * @return DiscountOrderFragment
         */
        fun newInstance(type: String): DiscountOrderFragment {
            val fragment = DiscountOrderFragment()
            val bundle = Bundle()
            // Written under the key that prepareViewState reads, which loadData requires to be
            // present.
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
