/*
 * Shows a paged list of seckill orders for the status passed in when the fragment is created. The
 * status is read from the arguments before the view is set up, and every request goes through
 * loadData to the view model. Results come back through the seckillOrders LiveData into
 * handleOrderList, which replaces or appends adapter data and sets the load-more state.
 * Pull-to-refresh, retry and event-bus messages reload the first page, while scrolling to the end
 * asks for the next page. Buttons in a row open an H5 page or the publish screen for that order.
 */
package com.module.me.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.SeckillOrderBean
import com.comm.ui.data.event.LuckyLionReserveMessage
import com.comm.ui.data.event.RefreshOrderMessage
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.data.router.UrlProvider
import com.module.me.R
import com.module.me.databinding.FragmentLuckyLionOrderBinding
import com.module.me.model.SeckillOrderViewModel
import com.module.me.ui.adapter.SeckillOrderAdapter

class LuckyLionOrderFragment : UIFragment<FragmentLuckyLionOrderBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so refresh and load-more share
     * one paging state.
     */
    private val viewModel: SeckillOrderViewModel by lazy {
        ViewModelProvider(this).get(SeckillOrderViewModel::class.java)
    }

    /**
     * Order status filter sent with every request; stays 0 when no argument was supplied.
     */
    private var status: Int = 0
    /**
     * Null until the success view is built; the safe calls below skip adapter updates until then.
     */
    private var adapter: SeckillOrderAdapter? = null

    companion object {
        /**
         * Stores the status under the "status" key that prepareViewState reads back.
         */
        fun newInstance(status: Int): LuckyLionOrderFragment {
            val fragment = LuckyLionOrderFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        arguments?.let {
            status = it.getInt("status")
        }
    }

    override fun getSuccessLayoutId(): Int = R.layout.fragment_lucky_lion_order

    override fun onRetry() {
        loadData(false)
    }

    override fun needsEventBus(): Boolean = true

    /**
     * Either message reloads the first page, so changes made on other screens show up here.
     */
    override fun onEventBusMessage(eventMessage: Any) {
        when (eventMessage) {
            is LuckyLionReserveMessage, is RefreshOrderMessage -> loadData(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are registered before the first request is sent.
        bindObservers()
        loadData(false)
    }

    /**
     * false asks for the first page and true for the next one; the view model tracks which page
     * that is.
     */
    override fun loadData(loadMore: Boolean) {
        viewModel.loadSeckillOrders(status, loadMore)
    }

    override fun onViewClick(v: View) {
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.orderList.layoutManager = LinearLayoutManager(context)
        adapter = SeckillOrderAdapter()
        binding.orderList.adapter = adapter
        
        // Fires when the list is scrolled to its end; loadMoreEnd and loadMoreComplete in
        // handleOrderList decide whether it can fire again.
        adapter?.setOnLoadMoreListener({ onLoadMore() }, binding.orderList)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_select_code -> {
                val orderId = this.adapter!!.data[position].id
                // AppPreferences.apiToken!! throws if no token is stored.
                navigate("/Comm/H5Activity", {
                    it.withString("url", UrlProvider.getLuckyLionOrderDetailUrl(orderId, AppPreferences.apiToken!!))
                        .withString("title", "查看券码")
                })
            }
            R.id.tv_update_appointment -> {
                val model = adapter.data[position] as SeckillOrderBean
                // Status 15 opens the publish screen with the order number and shop name; any
                // other status opens the reservation H5 page for the order id.
                if (model.status == 15) {
                    navigate("/Publish/PublishSubjectActivity", {
                        it.withSerializable("data", LaunchPublishActivityParameter.OrderFeedback(
                            null,
                            null,
                            model.number,
                            model.keyShopName,
                            null
                        ))
                    })
                } else {
                    val orderId = this.adapter!!.data[position].id
                    navigate("/Comm/H5Activity", {
                        it.withString("url", UrlProvider.getLuckyLionReservationUrl(orderId, AppPreferences.apiToken!!))
                            .withString("title", "在线预约")
                    })
                }
            }
        }
    }

    private fun onRefresh() {
        loadData(false)
    }

    private fun onLoadMore() {
        loadData(true)
    }

    private fun bindObservers() {
        viewModel.seckillOrders.observe(this) { response ->
            handleOrderList(response)
        }
        viewModel.stateData.observe(this) { state ->
            handleStateChange(state)
        }
    }

    private fun handleOrderList(baseBean: BaseBean<List<SeckillOrderBean>>) {
        showSuccessView()
        dismissLoadingDialog()
        
        // Stops the refresh spinner when this result came from a pull-to-refresh.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        
        // Page 1 replaces the list, and null or empty data shows the empty view. Later pages
        // append, and null data is ignored.
        if (viewModel.pageIndex == 1) {
            val data = baseBean.data
            if (data != null) {
                if (data.isNotEmpty()) {
                    adapter?.setNewData(data)
                } else {
                    showEmptyView("暂无秒杀订单", R.drawable.ic_empty_seckill)
                }
            } else {
                showEmptyView("暂无秒杀订单", R.drawable.ic_empty_seckill)
            }
        } else {
            baseBean.data?.let {
                adapter?.addData(it)
            }
        }
        
        // A null or empty nextUrl means there are no more pages, so load-more is turned off.
        // Otherwise it is re-armed for the next scroll.
        if (TextUtils.isEmpty(baseBean.nextUrl)) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

    private fun handleStateChange(stateBean: BaseStateBean) {
        // Only errors tagged "lucky_lion_order" switch to the error view; other error states are
        // ignored here.
        if (stateBean.state == BaseViewModel.STATE_ERROR && stateBean.reqTag == "lucky_lion_order") {
            showErrorView()
        }
    }
}
