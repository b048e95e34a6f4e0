/*
 * Shows a paged list of bargain orders for one status and routes the actions on each order. The
 * status comes from the arguments, and initData starts observing BargainOrderViewModel, then
 * requests page one. Swipe refresh, retry and four EventBus message types reload page one, while
 * scrolling to the end loads the next page. Item buttons open publishing, claim a reward, book a
 * visit or open the QR code screen for a result. A successful result consumes the key and posts
 * OrderMessage, which leads to a reload.
 */
package com.module.me.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.ServiceBean
import com.comm.ui.bean.order.OrderBean
import com.comm.ui.data.event.BargainReserveMessage
import com.comm.ui.data.event.EvaluateSuccessMessage
import com.comm.ui.data.event.OrderMessage
import com.comm.ui.data.event.RefreshOrderMessage
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.dialog.CallDialog
import com.module.me.R
import com.module.me.databinding.FragmentBargainOrderBinding
import com.module.me.model.BargainOrderViewModel
import com.module.me.ui.adapter.BargainOrderAdapter
import org.greenrobot.eventbus.EventBus

class BargainOrderFragment : UIFragment<FragmentBargainOrderBinding>() {

    companion object {
        /**
         * Request code for the QR code screen; onActivityResult only acts on results carrying it.
         */
        const val REQUEST_CODE = 101

        fun newInstance(status: Int): BargainOrderFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            val fragment = BargainOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Order status used to filter every load; it stays 0 when the fragment was created without
     * arguments.
     */
    private var status = 0
    private var adapter: BargainOrderAdapter? = null

    private val viewModel by lazy {
        ViewModelProvider(this)[BargainOrderViewModel::class.java]
    }

    /**
     * 获取成功布局的ID
     */
    override fun getSuccessLayoutId(): Int {
        return R.layout.fragment_bargain_order
    }

    /**
     * 是否需要EvenBus
     */
    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * 准备视图的参数
     *
     * @param savedInstanceState
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        if (arguments != null) {
            status = requireArguments().getInt("status")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loads page one (isLoadMore false); results arrive through the observers set up here.
        observeViewModel()
        loadData(false)
    }

    /**
     * 成功布局显示后，初始化各种视图
     *
     * @param savedInstanceState
     * @param contentView
     */
    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()
    }

    /**
     * 点击视图
     *
     * @param view
     */
    override fun onViewClick(view: View) {

    }

    override fun onRetry() {
        loadData(false)
    }

    override fun loadData(isLoadMore: Boolean) {
        viewModel.loadOrders(status, isLoadMore)
    }

    /**
     * 接收订阅的EventBus事件
     *
     * @param event
     */
    override fun onEventBusMessage(event: Any) {
        // Each of the four message types reloads page one; any other event is ignored.
        if (event is OrderMessage) {// 刷新订单列表
            loadData(false)
        } else if (event is EvaluateSuccessMessage) {
            loadData(false)
        } else if (event is RefreshOrderMessage) {
            loadData(false)
        } else if (event is BargainReserveMessage) {
            loadData(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent ends handling even for RESULT_OK, and both extras must be present and
        // non-empty before the key is consumed.
        if (data == null) return
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {// 跳转消费码跳转成功
            val shopId = data.getStringExtra("shopId") ?: return
            val codeNumber = data.getStringExtra("codeNumber") ?: return
            if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(codeNumber)) {
                showLoadingDialog()
                // The loading dialog is closed in the callback whatever the outcome; the
                // OrderMessage post and the navigation to the success screen happen only for a
                // non-null result.
                viewModel.consumeKey(shopId, codeNumber) {
                    dismissLoadingDialog()
                    it?.run {
                        EventBus.getDefault().post(OrderMessage())
                        ARouter.getInstance().build("/Me/OrderVerificationSuccessActivity").withSerializable("data", it).navigation()
                    }
                }
            }
        }
    }

    private fun initViews() {
        adapter = BargainOrderAdapter()
        binding.rvOrder.layoutManager = LinearLayoutManager(requireAppCompatActivity())
        binding.rvOrder.adapter = adapter
        // Reaching the list end asks for the next page with loadData(true).
        adapter?.setOnLoadMoreListener({ loadData(true) }, binding.rvOrder)
        // Row taps open the order detail screen keyed by the order's id.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as OrderBean
            navigate("/App/OrderDetailActivity", {
                it.withString("orderId", bean.id)
            })
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderBean
            when (view.id) {
                /*前往预约*/
                R.id.tv_appointment -> {
                    // Only statuses 15 and 20 act here; any other status makes the button do
                    // nothing. Status 15 passes the order's message content, attention text, id,
                    // shop name and shop id to the publish screen.
                    when (bean.status)  {
                        15 -> {
                            navigate("/Publish/PublishSubjectActivity", {
                                val orderFeedback = LaunchPublishActivityParameter.OrderFeedback(
                                        bean.message?.content, bean.message?.attention, bean.id, bean.shopName, bean.shop?.shop_id)
                                it.withSerializable("data", orderFeedback)
                            })
                        }
                        /*直接领取奖励*/
                        20 -> {
                            // The loading dialog opened here is closed by the rewardOrder or
                            // stateData observer once the claim returns.
                            showLoadingDialog()
                            viewModel.claimReward(bean.id)
                        }
                    }
                }
                /*预约探店*/
                R.id.tv_presale_appointment -> {
                    bean.presaleReservation?.let {
                        // Reserve type "1" opens an in-app web page for this order, "2" lists
                        // phone numbers in a call dialog, and any other value does nothing.
                        if (it.reserveType == "1") {// 在线预约
                            navigate("/Comm/H5Activity", {
                                it.withString("url", UrlProvider.bargainOrderReservationUrl(bean.id))
                                        .withString("title", "在线预约")
                            })
                        } else if (it.reserveType == "2") {// 电话预约
                            val serviceBean = ServiceBean()
                            serviceBean.displayText = "電話列表"
                            serviceBean.tel = bean.presaleReservation.tels
                            val dialog = CallDialog.newInstance(serviceBean)
                            dialog.show(childFragmentManager, "call_dialog")
                        }
                    }
                }
                R.id.tv_select_code -> {
                    // Only the first key is checked; with no keys keyBean is null, the status test
                    // fails and the toast is shown.
                    val keyBean = bean.keys.firstOrNull()
                    if ("0" == keyBean?.status) {
                        val postcard = ARouter.getInstance().build("/App/QRCode")
                        postcard.withInt("intent_type", 2)
                        postcard.withString("code", keyBean?.number ?: "")
                        bean.shop?.let {
                            postcard.withString("shopId", it.id)
                        }
                        // completion resolves the route's target class so a plain Intent can be
                        // started for a result, which then comes back to onActivityResult with
                        // REQUEST_CODE.
                        LogisticsCenter.completion(postcard)
                        val intent = Intent(requireActivity(), postcard.destination)
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, REQUEST_CODE)
                    } else {
                        ToastUtils.showTextToast("该消费码不可用！")
                    }
                }
            }
        }
        // Pull to refresh reloads page one; the spinner is stopped in the orderList or error
        // observers.
        binding.srlLayout.setOnRefreshListener {
            loadData(false)
        }
    }

    private fun observeViewModel() {
        viewModel.orderList.observe(this) {
            showSuccessView()
            if (binding.srlLayout.isRefreshing) binding.srlLayout.isRefreshing = false
            dismissLoadingDialog()
            // Tip text is shown only for statuses 0 and 15 and only when the response carries a
            // message; otherwise the tip is hidden.
            if (it.message != null) {
                when (status) {
                    0, 15 -> {
                        binding.tvTips.visibility = View.VISIBLE
                        binding.tvTips.text = it.message
                    }
                    else -> binding.tvTips.visibility = View.GONE
                }
            } else {
                binding.tvTips.visibility = View.GONE
            }
            // On page one the list is replaced or, if it is empty, the empty view is shown and the
            // adapter's data is left as is; later pages append. For example, pageIndex 2 with 10
            // items adds them below the existing rows.
            if (viewModel.pageIndex == 1) {
                if (it.data.isNullOrEmpty()) {
                    showEmptyView("暂无探店订单", R.drawable.ic_empty_seckill)
                } else {
                    adapter?.setNewData(it.data)
                }
            } else {
                it.data?.let { list ->
                    adapter?.addData(list)
                }
            }
            // An empty or null nextUrl means there are no more pages, so load more is ended;
            // otherwise the footer is reset for the next request.
            if (TextUtils.isEmpty(it.nextUrl)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        }

        // Any error stops refreshing and loading, but only failures tagged "bargain_order" replace
        // the list with the error view.
        viewModel.stateData.observe(this) {
            if (it.state == BaseViewModel.STATE_ERROR) {
                if (binding.srlLayout.isRefreshing) binding.srlLayout.isRefreshing = false
                dismissLoadingDialog()
                if (it.reqTag == "bargain_order") {
                    showErrorView()
                }
            }
        }

        // A non-null claimed order opens the reward screen with feed_points set to true.
        viewModel.rewardOrder.observe(this){
            dismissLoadingDialog()
            if (binding.srlLayout.isRefreshing) {
                binding.srlLayout.isRefreshing = false
            }
            it?.let {
                navigate("/App/FeedBackRewardActivity", { pos ->
                    pos.withSerializable("order_bean", it).withBoolean("feed_points", true)
                })
            }
        }
    }


}
