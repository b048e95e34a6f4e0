/*
 * Shows an order-confirmation screen and turns a created order into a payment through either
 * Alipay or WeChat. The activity passes each edit from the list controller into
 * ConfirmOrderViewModel and renders its LiveData and flows: list data, prices, page state, submit
 * state and errors. When orderResult emits, the payment method held in the view model picks the
 * route. Alipay runs on an IO thread and is checked inline, while WeChat finishes later through an
 * EventBus message handled by onWechatPaySuccess; both routes end in finishWithPaySuccess.
 */
package com.module.index.order

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.pelviza.base.model.bean.AliPayResultBean
import com.comm.ui.data.event.PaySuccessMessage
import com.comm.ui.data.event.WXPaySuccessMessage
import com.comm.ui.sdk.wx.WxApiHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daldara.core.widget.LoadingDialog
import com.module.index.databinding.ActivityConfirmOrderBinding
import com.module.index.order.epoxy.PaymentMethodSpec
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import splitties.arch.lifecycle.TypeSafeViewModelFactory

/**
 * Registered under this path so ARouter can open it; the "gobletOrder" and "productId" extras are
 * read from the launching intent.
 */
@Route(path = "/Index/ConfirmOrderActivity")
class ConfirmOrderActivity : AppCompatActivity() {
    private val binding: ActivityConfirmOrderBinding by lazy {
        ActivityConfirmOrderBinding.inflate(layoutInflater)
    }
    private val loadingDialog by lazy {
        LoadingDialog.create(false, "正在创建订单")
    }

    /**
     * Read lazily from the intent; when true, the list disables reservation and coupons, and the
     * view model is built for that mode.
     */
    private val goblet: Boolean by lazy {
        intent.getBooleanExtra("gobletOrder", false)
    }
    /**
     * The factory passes the productId extra, or an empty string when it is absent, together with
     * goblet.
     */
    private val viewModel by viewModels<ConfirmOrderViewModel> {
        TypeSafeViewModelFactory { ConfirmOrderViewModel(intent.getStringExtra("productId") ?: "", goblet) }
    }


    /**
     * Back press is intercepted with a confirmation dialog; only the negative button leaves,
     * through confirmExit.
     */
    override fun onBackPressed() {
        MaterialAlertDialogBuilder(this).setTitle("主人")
            .setMessage("确认退出购买吗？别被别人抢走了哦~")
            .setPositiveButton("购买") { dialog, _ -> showLoveToast(dialog, dialog) }
            .setNegativeButton("退出") { dialog, _ -> confirmExit(dialog, dialog) }
            .show()
    }

    private fun showLoveToast(dialog: DialogInterface, dialog1: DialogInterface) {
        ToastUtils.showTextToast("你还是爱我的嘛")
    }

    /**
     * Calls the superclass directly, because calling onBackPressed here would open the dialog
     * again.
     */
    private fun confirmExit(dialog: DialogInterface, dialog1: DialogInterface) {
        super.onBackPressed()
    }


    /**
     * Closes the screen without the confirmation dialog that the back press shows.
     */
    private fun onCloseClicked(v: View) {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        binding.exitButton.setOnClickListener(::onCloseClicked)
        //Epoxy
        val orderController = OrderController(disableReservation = goblet, disableCoupon = goblet,
            onCouponClicked = { VerifyCouponFragment().show(supportFragmentManager, "coupon") },
            onCoinTipClick = {lifecycleScope.launch {
                // Suspends on prepareChannel, so a tap before preparation finishes shows the
                // dialog only once the deferred completes.
                MaterialAlertDialogBuilder(this@ConfirmOrderActivity)
                    .setMessage(viewModel.prepareChannel.await().point_display)
                    .setNegativeButton("我知道了") { _, _ -> }.show() }
            },
            onDiscountMethodChanged = { d ->
                viewModel.discountMethod = d
            },
            onReservationClick = {
                ReservationFragment().show(supportFragmentManager, "reservation")
            }, onCustomerNameChanged = { nickname ->
                viewModel.nickname.value = nickname
            }, onCustomerPhoneChanged = { tel ->
                viewModel.tel.value = tel
            }, onPaymentMethodChanged = {
                viewModel.paymentMethod = it
            }, onAgreementChanged = {
                viewModel.agreementChecked.value = it
            })
        // A null spec leaves the controller's current models in place.
        viewModel.orderUi.observe(this) { spec -> spec?.let { orderController.setData(it) } }
        binding.contentList.layoutManager = LinearLayoutManager(binding.contentList.context)
        binding.contentList.setController(orderController)
        viewModel.originPrice.observe(this) { binding.originPriceText.text = it }
        viewModel.finalPrice.observe(this) { binding.finalPriceText.text = it }
        lifecycleScope.launch {
            // The button is only dimmed while a hint is present and stays clickable, so trySubmit
            // decides whether a submit goes through.
            viewModel.submitHint.collectLatest { binding.submitButton.alpha = if (it == null) 1f else 0.5f }
        }
        lifecycleScope.launch {
            viewModel.submitting.collectLatest {
                // The same LoadingDialog instance is shown and dismissed as submitting toggles.
                if (it) loadingDialog.show(supportFragmentManager, "creating order")
                else loadingDialog.dismiss()
            }
        }
        binding.submitButton.setOnClickListener { viewModel.trySubmit() }
        // Null results are ignored, so only a real order starts a payment.
        viewModel.orderResult.observe(this) { params ->
            if (params == null) return@observe
            if (viewModel.paymentMethod == PaymentMethodSpec.AliPay) {
                lifecycleScope.launch {
                    // PayTask.payV2 blocks until the user finishes, so it runs off the main
                    // thread; AliPayResultBean parses the returned result.
                    val result = withContext(Dispatchers.IO) {
                        val alipay = PayTask(this@ConfirmOrderActivity)
                        val result = alipay.payV2(params.alipay_pay_param, true)
                        AliPayResultBean(result)
                    }
                    // Only status "9000" counts as success; any other status shows a failure toast
                    // and keeps the screen open.
                    if (result.resultStatus == "9000") {
                        finishWithPaySuccess()
                    } else {
                        ToastUtils.showTextToast("支付失败！")
                    }
                }
            } else {

                // The server fields are copied one-to-one into the WeChat request, and the outcome
                // arrives later as WXPaySuccessMessage. If WxApiHolder.api is null, nothing is
                // sent.
                val request = PayReq()
                request.appId = params.appid
                request.partnerId = params.partnerid
                request.prepayId = params.prepayid
                request.packageValue = params.`package`
                request.nonceStr = params.noncestr
                request.timeStamp = params.timestamp
                request.sign = params.sign
                WxApiHolder.api?.sendReq(request)
            }
        }
        // Tapping the error view retries loading.
        binding.error.setOnClickListener { viewModel.loadPrepare() }
        // Each page state makes exactly one of loading, error and main visible.
        viewModel.pageState.onEach {
            binding.loading.visibility = if (it == ConfirmOrderViewModel.PageState.Loading) View.VISIBLE else View.GONE
            binding.error.visibility = if (it == ConfirmOrderViewModel.PageState.Error) View.VISIBLE else View.GONE
            binding.main.visibility = if (it == ConfirmOrderViewModel.PageState.Success) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)
        viewModel.errorMessage.observe(this) { ToastUtils.showTextToast(it) }
        viewModel.bindSuccess.observe(this) {
            // Request code 100 ties this navigation to the check in onActivityResult.
            ARouter.getInstance().build("/App/NewBindPhone").withString("type", "bargain_order").navigation(this@ConfirmOrderActivity, 100)
        }
        viewModel.loadPrepare()
        // Registering here lets onWechatPaySuccess be delivered; the registration is removed in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts PaySuccessMessage for other subscribers, opens the success page with the view model's
     * goblet flag, then closes this screen.
     */
    private fun finishWithPaySuccess() {
        EventBus.getDefault().post(PaySuccessMessage())
        ToastUtils.showTextToast("支付成功!")
        navigate("/App/PaySuccess", {
            it.withBoolean("goblet", viewModel.isGoblet)
        })
        super.finish()
    }

    /**
     * Delivered on the main thread because the handler shows a toast and navigates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPaySuccess(msg: WXPaySuccessMessage) {
        finishWithPaySuccess()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 3 coming back from request 100 reloads preparation; other results are
        // ignored.
        if (resultCode != 3) return
        if (requestCode == 100) {
            viewModel.loadPrepare()
        }
    }

}
