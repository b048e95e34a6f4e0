/*
 * Shows a paged list of discount orders of one type and drives loading, paging, cancelling and
 * payment through ReservationViewModel. onCreateView must read the "type" argument and register
 * the observers before any load, because every loadDiscounts call force-unwraps orderType. State
 * codes from the view model update the refresh spinner, the loading footer and the empty, error or
 * content layouts. Paying is a two-step flow: preparePayment picks payType and submits the order,
 * then onPayOrderResult hands the server's answer to the Alipay or WeChat SDK. Alipay results come
 * back from a background thread through payHandler, which shows success or failure.
 */
package com.pelviza.module.me.homepage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.comm.core.extend.inflate
import com.comm.ui.bean.discount.DiscountOrderBean
import com.comm.ui.bean.order.PayType
import com.comm.ui.data.event.PaySuccessMessage
import com.comm.ui.data.event.RefundMessage
import com.comm.ui.sdk.wx.WxApiHolder
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentReservationBinding
import com.pelviza.library.utils.onresult.OnResultHelper
import com.pelviza.module.bargains.ui.activity.QRCodeActivity
import com.pelviza.module.me.homepage.model.ReservationViewModel
import com.pelviza.module.me.homepage.ui.activity.OrderResultActivity
import com.pelviza.module.me.homepage.ui.activity.ReservationDetailActivity
import com.pelviza.module.me.homepage.ui.adapter.ReservationOrderAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ReservationFragment : BaseFragment() {

    /**
     * Inflated on first access, which happens in createBinding; the same binding instance serves
     * every later view lookup.
     */
    private val binding: FragmentReservationBinding by lazy {
        inflate<FragmentReservationBinding>(R.layout.fragment_reservation)
    }
    /**
     * Scoped to this fragment, so the order list and paging state live as long as the fragment's
     * ViewModelStore.
     */
    private val viewModel: ReservationViewModel by lazy {
        ViewModelProvider(this).get(ReservationViewModel::class.java)
    }

    /**
     * Null until setupList runs, hence the safe calls in the state and lifecycle callbacks.
     */
    private var adapter: ReservationOrderAdapter? = null
    /**
     * Set by preparePayment and read when the order result arrives, so it must be chosen before
     * submitOrder. It keeps its previous value when an order's pay type is neither 5 nor 15.
     */
    private var payType: PayType = PayType.ALI

    // Order list type read from the "type" argument
    private var orderType: String? = null

    /**
     * Without arguments orderType stays null, and the first loadDiscounts call then throws.
     */
    private fun readArguments() {
        if (arguments != null) {
            orderType = requireArguments().getString("type")
        }
    }

    private fun setupRefresh() {
        binding.srlLayout.setOnRefreshListener { refreshOrders() }
    }

    /**
     * Passes false, as every full reload here does; only the scroll listener passes true, when
     * fetching the next page.
     */
    private fun refreshOrders() {
        viewModel.loadDiscounts(orderType!!, false)
    }

    private fun observeViewModel() {
        // List states drive the adapter and the page layouts, while order results continue the
        // payment started in preparePayment.
        viewModel.stateObserver.observe(this, androidx.lifecycle.Observer(this::onListStateChanged))
        viewModel.orderResult.observe(this, androidx.lifecycle.Observer(this::onPayOrderResult))
    }

    // State codes posted by the view model
    private fun onListStateChanged(message: MessageBean2) {
        // For -2 the spinner stops and the loading footer is dropped with a full redraw; -1
        // switches to the error layout, from which onErrorRetry reloads.
        when (message.state) {
            -2 -> {
                binding.srlLayout.isRefreshing = false
                adapter?.hasLoadingFooter = false
                adapter?.notifyDataSetChanged()
            }
            -1 -> {
                binding.srlLayout.isRefreshing = false
                showErrorLayout()
            }
            ReservationViewModel.ACTION_LOAD -> {
                binding.srlLayout.isRefreshing = false
                showContentLayout()
                // Stamped on every successful load, giving the adapter's timers a current
                // reference time.
                adapter?.baseTimeMillis = System.currentTimeMillis()
                // For an appended page, the footer row at the old end is removed and the new rows
                // are inserted in its place. For example, with 10 orders the footer sits at 10,
                // and a page of 10 removes row 10 and inserts rows 10 to 19.
                if (message.filter) {
                    adapter?.hasLoadingFooter = false
                    adapter?.notifyItemRemoved(message.position)
                    adapter?.notifyItemRangeInserted(message.position, message.count)
                } else {
                    // A full load that leaves the list empty shows the empty layout instead of the
                    // list.
                    if (viewModel.discounts.size == 0) {
                        showEmptyLayoutWithImageAndText(R.drawable.icon_search_empty, "没有找到相关订单")
                    } else {
                        showContentLayout()
                        // Running timers are cancelled before every row is rebound by the full
                        // redraw.
                        adapter?.cancelAllTimers()
                        adapter?.hasLoadingFooter = false
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            // ACTION_REMOVE animates just the row at the given position; ACTION_CANCEL reloads the
            // whole list from the start.
            ReservationViewModel.ACTION_REMOVE -> adapter?.notifyItemRemoved(message.position)
            ReservationViewModel.ACTION_CANCEL -> viewModel.loadDiscounts(orderType!!, false)
        }
    }

    private fun onPayOrderResult(bean: OrderResultBean) {
        // payType holds the choice made in preparePayment for the order that produced this result.
        if (payType === PayType.ALI) {
            payWithAlipay(bean)
        } else if (payType === PayType.WX) {
            payWithWeChat(bean)
        }
    }

    private fun setupList() {
        binding.rvReservation.layoutManager = LinearLayoutManager(activity)
        adapter = ReservationOrderAdapter(viewModel.discounts)
        binding.rvReservation.adapter = adapter
        binding.rvReservation.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Paging fires only when scrolling stops with at least one child laid out, the last
            // visible position is the final item, and the view model reports more pages. For
            // example, with 20 items and last visible position 19, 19 >= 19 passes.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
                val visibleCount = layoutManager.childCount
                val totalCount = layoutManager.itemCount
                if (visibleCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem >= totalCount - 1 && viewModel.hasMore) {
                        // The footer flag is set first so that the posted insertion at index
                        // discounts.size, one past the last order, matches the adapter's new
                        // count. Posting moves the notify call out of the scroll callback.
                        adapter?.hasLoadingFooter = true
                        binding.rvReservation.post { adapter?.notifyItemInserted(viewModel.discounts.size) }
                        viewModel.loadDiscounts(orderType!!, true)
                    }
                }
            }
        })
        adapter?.setOnItemReservationOrderClickListener(object : ReservationOrderAdapter.OnItemReservationOrderClickListener {
            override fun onPrimaryClick(order: DiscountOrderBean, position: Int) {
                val state = order.state
                // State -5 starts payment, state 5 opens the QR scanner and calls cancelOrder with
                // the scanned shopId, and any other state opens the detail page.
                if (state == -5) {
                    preparePayment(order)
                } else if (state == 5) {
                    val intent = Intent(activity, QRCodeActivity::class.java)
                    intent.putExtra("intent_type", REQUEST_QR_CODE)
                    val onResultHelper = OnResultHelper(activity)
                    // The helper passes the activity result to this lambda. cancelOrder runs only
                    // when both the order id and the scanned shopId are non-empty, and the
                    // ACTION_CANCEL that follows reloads the list.
                    onResultHelper.startForResultWithCallback(intent, REQUEST_QR_RESULT) { requestCode, resultCode, data ->
                        if (requestCode == REQUEST_QR_RESULT && resultCode == Activity.RESULT_OK) {
                            val shopId = data!!.getStringExtra("shopId")
                            if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(order.id)) {
                                viewModel.cancelOrder(order.id!!, shopId ?: "")
                            }
                        }
                    }
                } else {
                    // Started from the application context, which is not an activity, hence
                    // FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent(RtApplication.getAppContext(), ReservationDetailActivity::class.java)
                    intent.putExtra("discount_order_id", order.id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    RtApplication.getAppContext().startActivity(intent)
                }
            }

            override fun onSecondaryClick(order: DiscountOrderBean, position: Int) {
                // The id is force-unwrapped, so an order without one throws here.
                viewModel.removeDiscount(order.id!!, position)
            }

            // An expired countdown triggers a full reload of the list.
            override fun onCountdownFinish() {
                viewModel.loadDiscounts(orderType!!, false)
            }

            override fun onItemClick(order: DiscountOrderBean, position: Int) {
                val intent = Intent(RtApplication.getAppContext(), ReservationDetailActivity::class.java)
                intent.putExtra("discount_order_id", order.id)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
    }

    private fun preparePayment(order: DiscountOrderBean) {
        // Pay type 5 selects Alipay and 15 selects WeChat, and this decides which SDK
        // onPayOrderResult uses when the server answers.
        if (order.payType == 5) {
            payType = PayType.ALI
        } else if (order.payType == 15) {
            payType = PayType.WX
        }
        val body = HashMap<String, String>()
        body["instance_id"] = order.instanceId
        body["amount"] = 1.toString()
        body["expect_fee"] = order.expectFee.toInt().toString()
        // An order without a phone number stops here with a toast, so nothing is submitted,
        // although payType already holds the new value.
        if (TextUtils.isEmpty(order.tel)) {
            showToast("未绑定手机号")
            return
        }
        body["tel"] = order.tel
        body["zone"] = "+86"
        body["pay_type"] = order.payType.toString()
        // The response arrives through viewModel.orderResult and is handled in onPayOrderResult.
        viewModel.submitOrder(body)
    }

    private fun payWithWeChat(bean: OrderResultBean) {
        // Every field of the WeChat request, including the signature, is copied from the server's
        // order result.
        val req = PayReq()
        req.appId = bean.wxAppId
        req.partnerId = bean.wxPartnerId
        req.prepayId = bean.wxPrepayId
        req.packageValue = bean.wxPackage
        req.nonceStr = bean.wxNoncestr
        req.timeStamp = bean.wxTimestamp
        req.sign = bean.wxSign
        val api: IWXAPI? = WxApiHolder.api
        // Without a registered WeChat API, the request is skipped with no message to the user.
        if (api != null)
            api!!.sendReq(req)
    }

    private fun payWithAlipay(bean: OrderResultBean) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on an IO thread, and the
        // result map is handed to payHandler.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Int> {
                    override fun onSubscribe(disposable: Disposable) {}
                    override fun onNext(t: Int) {
                        val alipay = PayTask(activity)
                        val result = alipay.payV2(bean.aliPayParam, true)
                        val msg = Message()
                        msg.what = MSG_PAY_RESULT
                        msg.obj = result
                        payHandler.sendMessage(msg)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Failures are logged and shown to the user through
                        // RetrofitService.showError.
                        RetrofitService.showError(e.message)
                    }

                    override fun onComplete() {}
                })
    }

    @SuppressLint("HandlerLeak")
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PAY_RESULT -> {
                    @Suppress("UNCHECKED_CAST")
                    val resultInfo = msg.obj as Map<String, String>
                    val payResult = AliPayResultBean(resultInfo)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // Only resultStatus "9000" counts as a successful payment; any other status
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000"))
                        showPaySuccess()
                    else
                        showToast("支付失败!")
                }
                else -> {
                }
            }
        }
    }

    private fun showPaySuccess() {
        // The success event goes on the default bus before the result page is opened.
        EventBus.getDefault().post(PaySuccessMessage())
        showToast("支付成功!")
        val intent = Intent(RtApplication.getAppContext(), OrderResultActivity::class.java)
        intent.putExtra("type", "discount_list")
        intent.putExtra("", "查看订单")
        intent.putExtra("title", "支付成功")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RtApplication.getAppContext().startActivity(intent)
    }

    /**
     * Reading binding here inflates it, and the list and the refresh listener are wired before it
     * is returned.
     */
    override fun createBinding(layoutInflater: LayoutInflater?, viewGroup: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        setupList()
        setupRefresh()
        return binding
    }

    override fun onErrorRetry() {
        // Retrying shows the loading layout and repeats a full first-page load.
        showLoadingLayout()
        viewModel.loadDiscounts(orderType!!, false)
    }

    override fun needsEventBus(): Boolean = true

    /**
     * Only a change to visible starts the initial load.
     */
    override fun onFirstVisibilityChange(isVisible: Boolean) {
        if (isVisible) {
            viewModel.loadDiscounts(orderType!!, false)
        }
    }

    override fun onEventReceived(event: Any) {
        // Any RefundMessage reloads the list from the start behind the loading layout; other
        // events are ignored.
        if (event is RefundMessage) {
            showLoadingLayout()
            viewModel.loadDiscounts(orderType!!, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        readArguments()
        observeViewModel()
        // While the base class's dataBinding is null, the loading layout stays until a later state
        // from the view model replaces it.
        if (dataBinding == null) {
            showLoadingLayout()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's countdown timers when the fragment is destroyed.
        adapter?.cancelAllTimers()
    }

    companion object {
        /**
         * Message code that carries the Alipay result from the worker thread to payHandler.
         */
        private const val MSG_PAY_RESULT = 1
        /**
         * REQUEST_QR_CODE is sent to QRCodeActivity as intent_type, and REQUEST_QR_RESULT is the
         * request code the result is matched on.
         */
        const val REQUEST_QR_CODE = 701
        const val REQUEST_QR_RESULT = 702
        /**
         * The type argument becomes orderType in readArguments; a fragment built without it throws
         * on its first load.
         */
        fun newInstance(type: String): ReservationFragment {
            val fragment = ReservationFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
