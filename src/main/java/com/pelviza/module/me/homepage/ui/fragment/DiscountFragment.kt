/*
 * Shows a refreshable, paged list of discount orders for one "type" argument, and lets the user
 * pay, cancel, verify or open each order. Visibility, pull-to-refresh, scrolling to the end,
 * adapter countdowns and EventBus messages all ask DiscountViewModel to load orders. The view
 * model answers through stateObserver, whose state code decides how the adapter is notified. The
 * adapter is built over the view model's discountOrders list, so list indices and adapter
 * positions match. Paying goes through createPayOrder, submitOrder, the order result observer, and
 * then an Alipay or WeChat request chosen by payType; Alipay results come back through PayHandler
 * and WeChat success through onMessageEvent.
 */
package com.pelviza.module.me.homepage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.comm.ui.bean.discount.DiscountOrderBean
import com.comm.ui.bean.order.PayType
import com.comm.ui.data.event.RefreshDiscountOrderMessage
import com.comm.ui.data.event.RefundMessage
import com.comm.ui.data.event.WXPaySuccessMessage
import com.comm.ui.sdk.wx.WxApiHolder
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.base.ui.fragment.BaseFragment
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentReservationBinding
import com.pelviza.library.others.WrapContentLinearLayoutManager
import com.pelviza.library.utils.onresult.OnResultHelper
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.bargains.ui.activity.QRCodeActivity
import com.pelviza.module.bargains.ui.activity.VerificationSuccessActivity
import com.pelviza.module.me.homepage.model.DiscountViewModel
import com.pelviza.module.me.homepage.ui.activity.OrderResultActivity
import com.pelviza.module.me.homepage.ui.activity.ReservationDetailActivity
import com.pelviza.module.me.homepage.ui.adapter.ReservationOrderAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment for discount orders
 */
class DiscountFragment : BaseFragment() {
    /**
     * Read from arguments in initArguments during onCreateView. Every load call here uses type!!,
     * so a fragment created without a "type" argument throws on its first load.
     */
    private var type: String? = null
    /**
     * Lazy, so the view is inflated once per fragment instance and createContentView returns the
     * same root each time; the null parent means no layout params come from a container.
     */
    private val binding: FragmentReservationBinding by lazy {
        DataBindingUtil.inflate<FragmentReservationBinding>(
            layoutInflater, R.layout.fragment_reservation, null, false
        )
    }
    /**
     * The factory ignores modelClass and always returns a DiscountViewModel, which makes the
     * unchecked cast hold only because DiscountViewModel is the only class requested here.
     */
    private val viewModel: DiscountViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DiscountViewModel() as T
            }
        }).get(DiscountViewModel::class.java)
    }

    /**
     * Null until createContentView runs; it shares viewModel.discountOrders rather than copying
     * it.
     */
    private var adapter: ReservationOrderAdapter? = null
    /**
     * Set in createPayOrder from the order's payType code and read when the order result arrives;
     * a code other than 5 or 15 leaves the previous value in place.
     */
    private var payType: PayType = PayType.ALI // 默认支付宝
    /**
     * The only message code PayHandler acts on; startAliPay tags its result with it.
     */
    private val MSG_PAY_RESULT = 1

    /**
     * Index of the order whose QR verification was started; ACTION_CONFIRM sends the order at this
     * index to the success page.
     */
    private var selectedPosition: Int = 0

    /**
     * Bound to the looper of the thread that constructs the fragment, since payHandler is a field
     * initializer; it carries the Alipay result from the io thread back to show a toast or the
     * result page.
     */
    @SuppressLint("HandlerLeak")
    private inner class PayHandler : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_PAY_RESULT) {
                // startAliPay puts the Map returned by PayTask.payV2 into obj, so this cast
                // matches that sender.
                @Suppress("UNCHECKED_CAST")
                val map = msg.obj as Map<String, String>
                val bean = AliPayResultBean(map)
                bean.getResult()
                val resultStatus: String? = bean.getResultStatus()

                // Only a resultStatus of "9000" counts as paid; any other value, null included,
                // shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showPaySuccess()
                } else {
                    ToastUtil.showToast("支付失败!")
                }
            }
        }
    }

    private val payHandler = PayHandler()

    /**
     * Must run before any load, because every load dereferences type; a missing arguments bundle
     * leaves type null.
     */
    private fun initArguments() {
        arguments?.let {
            type = it.getString("type")
        }
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads the list; the spinner is cleared when stateObserver reports the
        // list, no-more or error states.
        binding.srlLayout.setOnRefreshListener { refreshOrders() }
    }

    private fun refreshOrders() {
        // Passes false like every other reload here; only the scroll listener passes true, when it
        // asks for further rows.
        viewModel.loadDiscountOrders(type!!, false)
    }

    private fun observeViewModel() {
        // The observers live as long as the fragment, so a recreated view adds none again and
        // does not replay the last state or order result.
        if (viewModel.stateObserver.hasObservers()) return
        viewModel.stateObserver.observe(this, {
            // it!! assumes the view model never posts a null state; a null value throws here.
            when (it!!.state) {
                -1 -> {//错误
                    binding.srlLayout.isRefreshing = false
                    showErrorView()
                }
                -2 -> {//没有更多
                    binding.srlLayout.isRefreshing = false
                    // Removes the footer row the scroll listener added; a full notify is used
                    // because this state carries no footer position.
                    adapter?.hasLoadingFooter = false
                    adapter?.notifyDataSetChanged()
                }
                DiscountViewModel.ACTION_LOAD_LIST -> {//订单列表
                    binding.srlLayout.isRefreshing = false
                    loadContentView()
                    // Gives the adapter the current time as its base on every list update.
                    adapter?.baseTimeMillis = System.currentTimeMillis()
                    // When filter is set, the new rows are appended at position and only the
                    // footer removal and that range are notified. Otherwise the list is treated
                    // as fully replaced.
                    if (it.filter) {
                        // The footer was inserted at the old list size, which is where new rows
                        // start, so it is removed at it.position before the range insert. Example:
                        // 10 rows with the footer at index 10, then 10 new rows at position 10:
                        // remove index 10, then insert indices 10 to 19.
                        if (adapter?.hasLoadingFooter == true) {
                            adapter?.hasLoadingFooter = false
                            adapter?.notifyItemRemoved(it.position)
                        }
                        adapter?.notifyItemRangeInserted(it.position, it.count)
                    } else {
                        // An empty replacement list shows the empty page instead of the list.
                        if (viewModel.discountOrders.size == 0) {
                            showEmptyWithText(R.drawable.icon_search_empty, "没有找到相关订单")
                        } else {
                            loadContentView()
                            // Timers of the old rows are cancelled before the full rebind.
                            adapter?.cancelAllTimers()
                            adapter?.hasLoadingFooter = false
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                DiscountViewModel.ACTION_DELETE -> {
                    // A delete only signals success here; the whole list is reloaded instead of
                    // removing the row locally.
                    viewModel.loadDiscountOrders(type!!, filter = false)
                }
                DiscountViewModel.ACTION_CONFIRM -> {
                    viewModel.loadDiscountOrders(type!!, filter = false)
                    val intent =
                        Intent(RtApplication.getAppContext(), VerificationSuccessActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("type", 2003)
                    // The cast needs DiscountOrderBean to be Serializable, or it throws a
                    // ClassCastException.
                    intent.putExtra("data", viewModel.discountOrders[selectedPosition] as Serializable)
                    startActivity(intent)
                }
            }
        })
        // Each order result starts payment with the method chosen in createPayOrder; other payType
        // values are ignored.
        viewModel.getOrderResult().observe(this,{
            when (payType) {
                PayType.ALI -> startAliPay(it!!)
                PayType.WX -> startWxPay(it!!)
                else -> {}
            }
        })
    }

    private fun initRecyclerView() {
        // The scroll listener casts the layout manager to LinearLayoutManager, so this one has to
        // stay a subclass of it.
        binding.rvReservation.layoutManager = WrapContentLinearLayoutManager(activity)
        adapter = ReservationOrderAdapter(viewModel.discountOrders)
        binding.rvReservation.adapter = adapter

        binding.rvReservation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // The next page is requested only when scrolling stops, the list has children, the
                // last row is visible and the view model reports more. Example: with 20 items and
                // last visible index 19, 19 >= 20 - 1, so loading starts.
                if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1 && viewModel.hasMore) {
                    adapter?.hasLoadingFooter = true
                    // Posted so that the notify runs after the current scroll callback; the footer
                    // goes at index discountOrders.size, just after the last order.
                    binding.rvReservation.post(Runnable {
                        adapter?.notifyItemInserted(
                            viewModel.discountOrders.size
                        )
                    })
                    // true is passed only here, when asking for rows beyond those already shown.
                    viewModel.loadDiscountOrders(type!!, true)
                }
            }
        })
        adapter?.setOnItemReservationOrderClickListener(object :
            ReservationOrderAdapter.OnItemReservationOrderClickListener {
            // A row tap always opens the detail page by order id; FLAG_ACTIVITY_NEW_TASK is needed
            // because the activity is started from the application context.
            override fun onItemClick(discountOrderBean: DiscountOrderBean, position: Int) {
                val intent =
                    Intent(RtApplication.getAppContext(), ReservationDetailActivity::class.java)
                intent.putExtra("discount_order_id", discountOrderBean.id)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RtApplication.getAppContext().startActivity(intent)
            }

            override fun onPrimaryClick(discountOrderBean: DiscountOrderBean, position: Int) {
                // The primary button depends on order state: -5 starts payment, 5 starts QR
                // verification, and any other state opens the detail page like a row tap.
                when (discountOrderBean.state) {
                    -5 -> createPayOrder(discountOrderBean)
                    5 -> {
                        // Stored so that ACTION_CONFIRM can find this order once verification
                        // succeeds.
                        selectedPosition = position
                        val intent = Intent(activity, QRCodeActivity::class.java).apply {
                            putExtra("intent_type", QR_CODE_REQUEST_TYPE)
                        }
                        val onResultHelper = OnResultHelper(activity)
                        onResultHelper.startForResultWithCallback(intent, QR_CODE_REQUEST_CODE
                        ) { requestCode, resultCode, data ->
                            if (requestCode == QR_CODE_REQUEST_CODE) {
                                // Verification is sent only when the scan returned RESULT_OK with
                                // a non-empty shopId and the order has a non-empty id; in every
                                // other case nothing happens.
                                if (resultCode == Activity.RESULT_OK) {
                                    val shopId = data.getStringExtra("shopId")
                                    if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(
                                            discountOrderBean.id
                                        )
                                    ) {
                                        val id = discountOrderBean.id
                                        // shopId is already known to be non-empty here, so the
                                        // empty fallback only satisfies the nullable type.
                                        viewModel.verifyOrder(id, shopId ?: "")
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        val intent =
                            Intent(RtApplication.getAppContext(), ReservationDetailActivity::class.java)
                        intent.putExtra("discount_order_id", discountOrderBean.id)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                }
            }

            override fun onSecondaryClick(discountOrderBean: DiscountOrderBean, position: Int) {
                // Opens a confirmation dialog; deleteOrder runs only when the positive button is
                // pressed.
                showCancelDialog(discountOrderBean.id, position)
            }

            // When an adapter countdown ends, the spinner is shown and the whole list is reloaded.
            override fun onCountdownFinish() {
                binding.srlLayout.isRefreshing = true
                viewModel.loadDiscountOrders(type!!, false)
            }

        })
    }

    /**
     * 创建支付订单
     */
    private fun createPayOrder(bean: DiscountOrderBean) {
        // Only codes 5 and 15 change payType; the same numeric code is sent as pay_type below.
        when (bean.payType) {
            5 -> payType = PayType.ALI
            15 -> payType = PayType.WX
        }
        val map = HashMap<String, String>()
        map["instance_id"] = bean.instanceId
        map["amount"] = "1"
        map["expect_fee"] = bean.expectFee.toInt().toString()
        // With no phone number nothing is submitted, although payType has already been updated
        // above.
        if (TextUtils.isEmpty(bean.tel)) {
            ToastUtil.showToast("未绑定手机号")
            return
        }
        map["tel"] = bean.tel//电话
        // tel is taken unchanged from the order and the zone is always "+86".
        map["zone"] = "+86"
        map["pay_type"] = bean.payType.toString()
        // The answer comes back through getOrderResult(), whose observer starts the payment.
        viewModel.submitOrder(map)
    }

    /**
     * 显示取消订单弹框
     */
    private fun showCancelDialog(id: String, position: Int) {
        // activity!! throws if the fragment is not attached when the dialog is requested.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("主人")
        builder.setMessage("您确定要取消订单？")
        builder.setPositiveButton(
            "确定"
        ) { dialog, which -> viewModel.deleteOrder(id, position) }
        builder.setNegativeButton(
            "取消"
        ) { _, _ -> }
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    /**
     * 微信支付
     */
    private fun startWxPay(resultBean: OrderResultBean) {
        // Copies the prepared WeChat payment fields from the order result into PayReq unchanged;
        // success is handled later, when a WXPaySuccessMessage reaches onMessageEvent.
        val req = PayReq()
        req.appId = resultBean.wxAppId
        req.partnerId = resultBean.wxPartnerId
        req.prepayId = resultBean.wxPrepayId
        req.packageValue = resultBean.wxPackage
        req.nonceStr = resultBean.wxNoncestr
        req.timeStamp = resultBean.wxTimestamp
        req.sign = resultBean.wxSign
        // Nothing is sent if WxApiHolder.api is null.
        WxApiHolder.api?.sendReq(req)
    }

    private fun startAliPay(resultBean: OrderResultBean) {
        // One dummy item moves the blocking PayTask.payV2 call onto an io thread; the resulting
        // Map is handed back through payHandler.
        val source = Observable.just(0)
        source.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(value: Any) {
                    // The fragment's activity is read on the io thread when PayTask is built.
                    val alipay = PayTask(activity)
                    val result: Map<String, String> =
                        alipay.payV2(resultBean.aliPayParam, true)
                    val msg = Message()
                    msg.what = MSG_PAY_RESULT
                    msg.obj = result
                    payHandler.sendMessage(msg)
                }

                // Errors thrown during payment end here and are shown through
                // RetrofitService.showError instead of the failure toast.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    RetrofitService.showError(e.message)
                }

                override fun onComplete() {}
            })
    }

    private fun showPaySuccess() {
        ToastUtil.showToast("支付成功!")
        // Reached from PayHandler on status "9000" and from a WXPaySuccessMessage; it opens the
        // result page with type "discount_list" from the application context.
        val intent = Intent(RtApplication.getAppContext(), OrderResultActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("type", "discount_list")
        intent.putExtra("", "查看订单")
        intent.putExtra("title", "支付成功")
        RtApplication.getAppContext().startActivity(intent)
    }

    /**
     * Builds the adapter and refresh listener each time it is called, on the same lazily inflated
     * root; data is loaded later, by onLazyVisibilityChanged or onRetry.
     */
    override fun createContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = binding.root
        initRecyclerView()
        initRefreshLayout()
        return view
    }

    private fun onPreload() {
        /*Do nothing*/
    }

    private fun onRelease() {
        /*Do nothing*/
    }

    override fun onRetry() {
        // Retry shows the loading view and asks for a fresh list.
        showLoadingView()
        viewModel.loadDiscountOrders(type!!, false)
    }

    override fun getPageName(): String {
        return "DiscountFragment"
    }

    /**
     * The list is reloaded each time the page becomes visible; becoming hidden does nothing.
     */
    override fun onLazyVisibilityChanged(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            viewModel.loadDiscountOrders(type!!, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The isRegistered check stops a recreated view from registering twice. Unregistering
        // happens only in onDestroy, so events still arrive while the view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initArguments runs before observeViewModel and before any load, so that type is set when
        // loads dereference it.
        initArguments()
        observeViewModel()
        // currentView comes from BaseFragment; the loading view is shown only while it is null.
        if (currentView == null) {
            showLoadingView()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timers and ends the EventBus registration made in onCreateView.
        adapter?.cancelAllTimers()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode set, EventBus delivers on the posting thread. Every event type is
     * received, but only three are handled, and each of them reloads the list; a WeChat success
     * also shows the success page.
     */
    @Subscribe
    fun onMessageEvent(event: Any) {
        when (event) {
            is WXPaySuccessMessage -> {
                showPaySuccess()
                viewModel.loadDiscountOrders(type!!, false)
            }
            is RefreshDiscountOrderMessage -> {
                viewModel.loadDiscountOrders(type!!, false)
            }
            is RefundMessage -> {
                viewModel.loadDiscountOrders(type!!, false)
            }
        }
    }

    companion object {
        /**
         * Sent to QRCodeActivity as intent_type; the request code is checked again inside the
         * result callback.
         */
        const val QR_CODE_REQUEST_TYPE = 701
        const val QR_CODE_REQUEST_CODE = 702

        /**
         * Sets the "type" argument that every load here needs.
         */
        fun newInstance(type: String): DiscountFragment {
            val fragment = DiscountFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
