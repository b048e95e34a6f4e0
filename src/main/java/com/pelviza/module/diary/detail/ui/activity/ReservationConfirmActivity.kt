/*
 * Confirms a reservation and pays for it. Reservation details arrive as intent extras and are
 * shown on screen. The typed amount is priced live into a service fee and a discounted total. The
 * order goes out through the view model, and its result starts Alipay or WeChat Pay depending on
 * the selected radio button. The phone number comes either from the view model's request or from
 * the bind-phone screen's result, and an order can't be submitted without it. The Alipay outcome
 * returns through the main-thread handler, and a PaySuccessMessage event can also arrive from the
 * event bus; both reach showPaySuccess.
 */
package com.pelviza.module.diary.detail.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.alipay.sdk.app.PayTask
import com.comm.core.extend.inflate
import com.comm.ui.bean.discount.ReserveBean
import com.comm.ui.bean.order.PayType
import com.comm.ui.data.event.PaySuccessMessage
import com.comm.ui.sdk.wx.WxApiHolder
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.service.RetrofitService
import com.comm.core.extend.inflate
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityReservationConfirmBinding
import com.pelviza.library.utils.PriceTextStyler
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.bargains.ui.activity.NewBindPhoneActivity
import com.pelviza.module.diary.detail.model.ReservationConfirmViewModel
import com.pelviza.module.me.homepage.ui.activity.OrderResultActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.HashMap

class ReservationConfirmActivity : BaseRuTangActivity() {
    /**
     * Inflated lazily, so the first caller (getToolbar or createContentBinding) creates the
     * binding and later calls reuse it.
     */
    private val binding by lazy {
        inflate<ActivityReservationConfirmBinding>(R.layout.activity_reservation_confirm)
    }
    private val viewModel by lazy { ViewModelProviders.of(this).get(ReservationConfirmViewModel::class.java) }
    private var reserveBean: ReserveBean? = null
    private var productName: String? = null
    private var perPrice: String? = null
    private var startTime: String? = null
    private var weekDay: String? = null
    private var date: String? = null
    /**
     * Read as a ten-point scale: the price calculation multiplies by discount / 10, so 8.5 means
     * paying 85% of the entered amount.
     */
    private var discount: Double = 0.0
    private var instructions: String? = null
    /**
     * The -1.0 start value never reaches the calculation once readIntentExtras runs in onCreate,
     * because that always overwrites it with the extra or a 0.0 default.
     */
    private var serviceFeeRate: Double = -1.0
    private var phoneNumber: String? = null
    private var regionCode: String? = null
    private var payType: PayType = PayType.ALI

    /**
     * Every text change recomputes the three amounts below, and submitOrder later reads
     * inputAmount.
     */
    var inputAmount: Double = 0.0
    var serviceFee: Double = 0.0
    var payAmount: Double = 0.0
    /**
     * Always prints two decimals with a leading digit, e.g. 0.5 becomes "0.50" and 12.345 is
     * rounded to two places.
     */
    val priceFormat = DecimalFormat("#0.00")

    override fun getToolbar(): Toolbar? {
        val toolbar = binding.appbarLayout.tbItem
        toolbar.title = "预订详情"
        return toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        observeData()
        // The phone request and default content only run while no content binding exists yet.
        if (getContentBinding() == null) {
            showDefaultContent()
            viewModel.requestPhone()
        }
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        bindReserveInfo()
        setupListeners()
        return binding
    }

    override fun onRetry() {
    }

    private fun setupListeners() {
        binding.etConsumeMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(text)) {
                    binding.etConsumeMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    // Text that isn't a number, such as a lone ".", counts as 0.0 instead of
                    // throwing.
                    inputAmount = text.toString().toDoubleOrNull() ?: 0.0
                    serviceFee = inputAmount * serviceFeeRate
                    payAmount = inputAmount * (discount / 10) + serviceFee
                    val deleteAmount = inputAmount - payAmount
                    binding.tvPlatformServiceCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    binding.tvPlatformServiceCost.setTextColor(ContextCompat.getColor(this@ReservationConfirmActivity, com.comm.ui.R.color.buy_coupon_name))
                    binding.tvPlatformServiceCost.text = "￥${priceFormat.format(serviceFee)}"
                    PriceTextStyler.setTwoLineText(this@ReservationConfirmActivity, binding.tvActualPrice,
                            priceFormat.format(payAmount), "已省￥${priceFormat.format(deleteAmount)}",
                            R.style.ActualPriceStyle, R.style.ReserveConfirmTitleEndStyle)
                } else {
                    // Clearing the field zeroes all three amounts, so a later submit sends
                    // expect_fee "0". It also restores the small grey placeholder style on both
                    // price views.
                    inputAmount = 0.0
                    serviceFee = 0.0
                    payAmount = 0.0
                    binding.etConsumeMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvPlatformServiceCost.text = "￥00.00"
                    binding.tvPlatformServiceCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvPlatformServiceCost.setTextColor(ContextCompat.getColor(this@ReservationConfirmActivity, R.color.price_default_color))
                    binding.tvActualPrice.text = "￥00.00"
                    binding.tvActualPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvActualPrice.setTextColor(ContextCompat.getColor(this@ReservationConfirmActivity, R.color.price_default_color))
                }
            }

        })
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
        binding.llTel.setOnClickListener(this::onBindPhoneClick)
        binding.rgPay.setOnCheckedChangeListener(this::onPayTypeChanged)
    }

    /**
     * Any other checked id leaves payType unchanged, so ALI stays the default until WeChat is
     * picked.
     */
    private fun onPayTypeChanged(group: RadioGroup, rId: Int) {
        when (rId) {
            R.id.rb_ali -> payType = PayType.ALI
            R.id.rb_wx -> payType = PayType.WX
        }
    }

    private fun onBindPhoneClick(view: View) {
        val intent = Intent(RtApplication.getAppContext(), NewBindPhoneActivity::class.java)
        startActivityForResult(intent, REQUEST_BIND_PHONE)
    }

    private fun onConfirmClick(view: View) {
        submitOrder()
    }

    /**
     * Reads fields filled by readIntentExtras, so it only shows real data when called after that
     * method has run.
     */
    private fun bindReserveInfo() {
        binding.tvName.text = productName
        binding.tvTime.text = startTime
        binding.tvWeek.text = weekDay
        binding.tvDate.text = date
        binding.tvPer.text = "人均￥$perPrice"

        PriceTextStyler.setOriginalPriceText(this@ReservationConfirmActivity, binding.tvDiscount, discount,
                R.style.ReserveDiscountStartShowStyle, R.style.DiscountEndStyle)

        PriceTextStyler.setTwoLineText(this@ReservationConfirmActivity, binding.tvPayTitle, "实付金额", "退款规则",
                R.style.ReserveConfirmTitleStartStyle, R.style.ReserveConfirmTitleEndStyle)
        // With no instructions extra, the layout's own text stays in place.
        if (!TextUtils.isEmpty(instructions)) {
            binding.tvInstructions.text = instructions
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the bind-phone request that ends with NewBindPhoneActivity.RESULT_CODE updates the
        // phone; any other result code is ignored.
        if (requestCode == REQUEST_BIND_PHONE && resultCode == NewBindPhoneActivity.RESULT_CODE) onBindPhoneResult(data!!)
    }

    private fun observeData() {
        // The phone state drives the number shown and stored, and each order result starts a
        // payment.
        viewModel.stateObserver.observe(this, androidx.lifecycle.Observer { handlePhoneState(it!!) })
        viewModel.orderResult.observe(this, androidx.lifecycle.Observer { onOrderResult(it) })
    }

    private fun onOrderResult(resultBean: OrderResultBean?) {
        // payType is read when the order result arrives, so the payment channel follows the radio
        // selection at that moment.
        if (payType == PayType.ALI) {
            startAliPay(resultBean!!)
        } else if (payType == PayType.WX) {
            startWxPay(resultBean!!)
        }
    }

    private fun handlePhoneState(state: MessageBean2) {
        when (state.state) {
            // Success with a non-empty tel stores both tel and zone, which submitOrder sends as
            // "tel" and "zone". An empty tel only shows the hint and leaves phoneNumber as it was.
            ReservationConfirmViewModel.PHONE_SUCCESS_CODE -> {
                if (!TextUtils.isEmpty(viewModel.phone!!.tel)) {
                    binding.tvPhone.text = viewModel.phone!!.tel
                    phoneNumber = viewModel.phone!!.tel
                    regionCode = viewModel.phone!!.zone.toString()
                } else {
                    binding.tvPhone.text = "用于接收确认短信"
                }
            }
            -2 -> {
                if (state.type == ReservationConfirmViewModel.REQUEST_PHONE_CODE) {
                    binding.tvPhone.text = "用于接收确认短信"
                }
            }
        }
    }

    private fun onBindPhoneResult(data: Intent) {
        val bundle = data.extras
        if (bundle != null) {
            phoneNumber = bundle.getString("phoneNum")
            // A missing region falls back to 86, stored as the string "86".
            regionCode = bundle.getInt("regionNum", 86).toString()
            binding.tvPhone.text = phoneNumber
        }
    }

    private fun readIntentExtras() {
        // The KEY_DATA extra must hold a ReserveBean; the cast and the reads below assume it is
        // present.
        reserveBean = intent.getSerializableExtra(KEY_DATA) as ReserveBean
        startTime = reserveBean!!.startAt
        weekDay = reserveBean!!.week
        date = reserveBean!!.date
        discount = reserveBean!!.discount
        productName = intent.getStringExtra(KEY_NAME)
        perPrice = intent.getStringExtra(KEY_PER)
        instructions = intent.getStringExtra(KEY_INSTRUCTIONS)
        // Without the extra the rate is 0.0, so no service fee is added.
        serviceFeeRate = intent.getDoubleExtra(KEY_SERVICE_FEE_RATE, 0.0)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * A PaySuccessMessage from the event bus leads to the same success screen as an Alipay "9000"
     * status.
     */
    override fun handleEvent(data: Any) {
        if (data is PaySuccessMessage) {
            showPaySuccess()
        }
    }

    private fun startAliPay(data: OrderResultBean) {
        // The single item only moves the payment call onto an io thread. payV2 there waits for the
        // Alipay flow to end, and its result map is posted to the handler so the UI reacts on the
        // main thread.
        Observable.just(0).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Int> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Int) {
                        val alipay = PayTask(this@ReservationConfirmActivity)
                        // The true argument asks the SDK to show its loading indicator while the
                        // payment runs.
                        val result = alipay.payV2(data.aliPayParam, true)

                        val msg = Message()
                        msg.what = ALI_PAY_FLAG
                        msg.obj = result
                        handler.sendMessage(msg)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        RetrofitService.showError(e.message)
                    }

                })
    }

    private fun startWxPay(data: OrderResultBean) {
        // Every field is copied straight from the server's order result. When WxApiHolder.api is
        // null, no request is sent and nothing else happens.
        val request = PayReq()
        request.apply {
            appId = data.wxAppId
            partnerId = data.wxPartnerId
            prepayId = data.wxPrepayId
            packageValue = data.wxPackage
            nonceStr = data.wxNoncestr
            timeStamp = data.wxTimestamp
            sign = data.wxSign
            WxApiHolder.api?.sendReq(this)
        }
    }

    private fun submitOrder() {
        // "amount" is always "1". expect_fee drops the decimals of the typed amount, so 99.9
        // becomes "99".
        val params = HashMap<String, String>()
        params["instance_id"] = reserveBean!!.id
        params["amount"] = "1"
        params["expect_fee"] = inputAmount.toInt().toString()
        // Without a phone number the order is not sent, and the partial params are dropped.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请绑定手机号")
            return
        }
        params["tel"] = phoneNumber.toString()
        params["zone"] = regionCode.toString()
        // pay_type "5" stands for Alipay and "15" for WeChat, matching the selected payType.
        if (payType == PayType.ALI) {
            params["pay_type"] = "5"
        } else if (payType == PayType.WX) {
            params["pay_type"] = "15"
        }
        // The discount is sent as Kotlin's Double text, e.g. 8.5 becomes "8.5".
        params["discount"] = "${discount}"
        viewModel.submitOrder(params)
    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ALI_PAY_FLAG -> {
                    // The object is the Map returned by payV2, wrapped to read resultStatus.
                    val payResult = AliPayResultBean(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess()
                    } else {
                        ToastUtil.showToastWithDuration("支付失败!", Toast.LENGTH_SHORT)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the order result screen with "type" and "title" extras, then finishes so Back does not
     * return to a paid order.
     */
    private fun showPaySuccess() {
        ToastUtil.showToastWithDuration("支付成功!", Toast.LENGTH_SHORT)
        val intent = Intent(this, OrderResultActivity::class.java)
        intent.putExtra("type", "discount_list")
        intent.putExtra("title", "支付成功")
        startActivity(intent)
        finish()
    }

    /**
     * "购买" keeps the user on this screen with a toast, and "退出" closes the activity.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("主人")
        builder.setMessage("确认退出购买吗？别被别人抢走了哦~")
        builder.setPositiveButton("购买", this::onContinueClick)
        builder.setNegativeButton("退出", this::onExitClick)
        val dialog = builder.create()
        dialog.show()

    }

    private fun onContinueClick(dialog: DialogInterface, which: Int) {
        ToastUtil.showToast("你还是爱我的嘛！")
    }

    private fun onExitClick(dialog: DialogInterface, which: Int) {
        finish()
    }

    /**
     * Back never closes the screen directly; it always goes through the exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    companion object {
        /**
         * ALI_PAY_FLAG tags the handler message that carries the Alipay result, and
         * REQUEST_BIND_PHONE matches the bind-phone result in onActivityResult.
         */
        const val ALI_PAY_FLAG = 1
        const val REQUEST_BIND_PHONE = 1001

        /**
         * Callers must put their extras under these keys, with a ReserveBean under KEY_DATA and a
         * Double under KEY_SERVICE_FEE_RATE.
         */
        const val KEY_DATA = "data"
        const val KEY_NAME = "name"
        const val KEY_PER = "per"
        const val KEY_INSTRUCTIONS = "instructions"
        const val KEY_SERVICE_FEE_RATE = "service_fee_rate"
    }
}
