/*
 * Collects a prepaid amount for a discounted reservation, shows the resulting prices as the user
 * types, and then places and pays the order through Alipay or WeChat. readIntentData fills the
 * reservation and rate fields from intent extras. The amount text watcher and the vault switch
 * recompute discountedAmount, couponDiscount and priceSum from those fields. submitOrder checks
 * the input and passes a parameter map to the view model, whose orderResult starts payByAli or
 * launchWxPay. Alipay's handler result and the WeChat EventBus message both end in showPaySuccess,
 * and submitAllowed blocks repeat submissions until the view model replies.
 */
package com.daldara.app.discountorder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.comm.core.extend.navigate
import com.comm.ui.bean.discount.ReserveBean
import com.comm.ui.bean.order.PayType
import com.comm.ui.data.event.DiscountOrderSuccessMessage
import com.comm.ui.data.event.WXPaySuccessMessage
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.sdk.wx.WxApiHolder
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityDiscountOrderConfirmBinding
import com.pelviza.library.utils.PrecisionUtils
import com.pelviza.library.utils.PriceCalculator
import com.pelviza.library.utils.PriceTextStyler
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.bargains.ui.activity.NewBindPhoneActivity
import com.pelviza.module.me.homepage.ui.activity.OrderResultActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DiscountOrderConfirmActivity : BaseActivity() {
    private var shopId: String? = null
    /**
     * Inflated lazily with no parent. Both createContentView and initToolbar can touch it first,
     * and they get the same instance.
     */
    private val binding: ActivityDiscountOrderConfirmBinding by lazy {
        DataBindingUtil.inflate<ActivityDiscountOrderConfirmBinding>(layoutInflater, R.layout.activity_discount_order_confirm, null, false)
    }
    private var reserveBean: ReserveBean? = null
    private var productName: String? = null
    private var perPrice: String? = null
    private var startTime: String? = null
    private var week: String? = null
    private var date: String? = null
    private var discount: Double = 0.toDouble()
    private var instructions: String? = null
    /**
     * Starts at -1.0, but readIntentData always overwrites it and uses 0.0 when the extra is
     * missing.
     */
    private var serviceFeeRate: Double = -1.0
    private var phoneNum: String? = null
    private var regionNum: String? = null
    private var payType: PayType = PayType.ALI
    /**
     * The raw number typed into etAmount. It is 0.0 when the field is empty or does not parse.
     */
    var amount: Double = 0.toDouble()

    var discountedAmount: Double = 0.0 //折后价格

    var couponDiscount: Double = 0.0 //优惠券抵扣

    var priceSum: Double = 0.0 //合计价格

    var discountRate: Double = 1.0 // 优惠券抵扣百分比

    /**
     * Upper limit on couponDiscount. readIntentData replaces the initial 1.0 with the intent
     * value.
     */
    var vaultAmount: Double = 1.0 // 优惠最大上限金额

    var useVault: Boolean = true// 是否使用优惠券

    /**
     * readIntentData sets FLOOR rounding, so 12.349 shows as "12.34" rather than "12.35"; the
     * "#0.00" pattern shows 0.5 as "0.50".
     */
    val priceFormat = DecimalFormat("#0.00")

    override fun createContentView(savedInstanceState: Bundle?): View {
        // These read fields that readIntentData sets, so they show real values only if this runs
        // after onCreate has read the intent.
        initViews()
        setListeners()
        return binding.root
    }

    override fun onDataEmpty() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        priceFormat.roundingMode = RoundingMode.FLOOR
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // onCreate pass on this instance from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        readIntentData()
        observeViewModel()
        if (getContentView() == null) {
            showDefaultContent()
            viewModel.eventStatistics("confirm", "discount", shopId)
            viewModel.loadPhone()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so WXPaySuccessMessage is not delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)

    }

    /**
     * Receives the WeChat success event posted through EventBus. WeChat's result does not come
     * back through this activity directly.
     */
    @Subscribe
    fun onMessageEvent(message: WXPaySuccessMessage) {
        showPaySuccess()
    }

    @SuppressLint("HandlerLeak")
    private val alipayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_ALI_PAY) {
                val resultMap = msg.obj as Map<String, String>
                val aliPayResultBean = AliPayResultBean(resultMap)
                val resultInfo = aliPayResultBean.result // 同步返回需要验证的信息
                val resultStatus = aliPayResultBean.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    showPaySuccess()
                } else {
                    ToastUtil.showToastWithDuration("支付失败!", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * The positive button only shows a toast and keeps the page open; only the negative button
     * finishes the activity.
     */
    private fun showExitDialog() {

        val builder = AlertDialog.Builder(this)
        builder.setTitle("主人")
        builder.setMessage("确认退出购买吗？别被别人抢走了哦~")
        builder.setPositiveButton("购买"
        ) { dialog, which -> ToastUtil.showToast("你还是爱我的嘛！") }
        builder.setNegativeButton("退出"
        ) { dialog, which -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // initToolbar installs the toolbar as the action bar, so its back arrow arrives here as
        // android.R.id.home.
        if (item.itemId == android.R.id.home) {
            showExitDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so the back key always asks for confirmation and never closes the
        // page by itself.
        showExitDialog()
    }

    private fun launchWxPay(bean: OrderResultBean) {

        // Every field is copied unchanged from the server's order result. If WxApiHolder.api is
        // null, nothing is sent and the user gets no message.
        val payReq = PayReq()
        payReq.appId = bean.wxAppId
        payReq.partnerId = bean.wxPartnerId
        payReq.prepayId = bean.wxPrepayId
        payReq.packageValue = bean.wxPackage
        payReq.nonceStr = bean.wxNoncestr
        payReq.timeStamp = bean.wxTimestamp
        payReq.sign = bean.wxSign
        WxApiHolder.api?.sendReq(payReq)
    }

    private fun payByAli(bean: OrderResultBean) {
        // Both scheduler calls move the single emission onto an io thread. This keeps the blocking
        // payV2 call off the UI thread, and alipayHandler brings its result map back to the UI
        // thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(integer: Any) {
                        val alipay = PayTask(this@DiscountOrderConfirmActivity)
                        val result = alipay.payV2(bean.aliPayParam, true)
                        val msg = Message()
                        msg.what = MSG_ALI_PAY
                        msg.obj = result
                        alipayHandler.sendMessage(msg)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        RetrofitService.showError(e.message)
                    }

                    override fun onComplete() {}

                })
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.tvName.text = productName
        binding.tvStartTime.text = startTime
        binding.tvWeek.text = week
        binding.tvDate.text = date
        binding.tvPer.text = "人均￥$perPrice"
        // PriceTextStyler fills tvReminder with two text styles; the plain read of the text on the
        // next line changes nothing.
        PriceTextStyler.setReminderText(this, binding.tvReminder, com.comm.ui.R.style.primaryFont12Style, com.comm.ui.R.style.grayFont12Style)
        binding.tvReminder.text
        // discount is on a scale of ten, the same scale the price code divides by 10.0.
        PriceTextStyler.setDiscountText(this, binding.tvDiscount, discount, R.style.ReserveDiscountStartShowStyle, R.style.DiscountEndStyle)
        if (!TextUtils.isEmpty(instructions)) {
            binding.tvInstructions.text = instructions
        }
    }

    private fun onPhoneResult(intent: Intent) {

        val parcelableExtra = intent.extras
        if (parcelableExtra != null) {
            // The extras come from NewBindPhoneActivity. A missing regionNum defaults to 86 and is
            // stored as the string "86".
            phoneNum = parcelableExtra.getString("phoneNum")
            regionNum = parcelableExtra.getInt("regionNum", 86).toString() + ""
            binding.tvPhone.text = phoneNum
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // data is force-unwrapped, so this result code must always come with an intent.
            REQUEST_BIND_PHONE -> if (resultCode == NewBindPhoneActivity.RESULT_CODE) {// phone
                onPhoneResult(data!!)
            }
        }
    }

    private fun showPaySuccess() {

        ToastUtil.showToastWithDuration("支付成功!", Toast.LENGTH_SHORT)
        // Posts DiscountOrderSuccessMessage so other screens can react, then replaces this page
        // with the result screen.
        EventBusHelper.post(DiscountOrderSuccessMessage())
        val intent = Intent(this@DiscountOrderConfirmActivity, OrderResultActivity::class.java)
        intent.putExtra("type", "discount_list")
        intent.putExtra("", "查看订单")
        intent.putExtra("title", "支付成功")
        startActivity(intent)
        finish()
    }

    private fun readIntentData() {
        // The reserve extra must be present and be a ReserveBean; otherwise the cast throws and
        // onCreate fails.
        val bean = intent.getSerializableExtra(EXTRA_DATA) as ReserveBean
        reserveBean = bean
        startTime = reserveBean!!.startAt
        week = reserveBean!!.week
        date = reserveBean!!.date
        discount = reserveBean!!.discount
        // The percent extra is divided by 100 with two decimals, so 15 becomes a rate of 0.15.
        discountRate = PrecisionUtils.divideWithScale(intent.getDoubleExtra(EXTRA_DISCOUNT_PERCENT, 0.0), 100.0, 2)
        vaultAmount = intent.getFloatExtra(EXTRA_VAULT_AMOUNT, 0.0f).toString().toDouble() // 优惠上限
        shopId = intent.getStringExtra(EXTRA_SHOP_ID)
        productName = intent.getStringExtra(EXTRA_NAME)
        perPrice = intent.getStringExtra(EXTRA_PER)
        instructions = intent.getStringExtra(EXTRA_INSTRUCTIONS)
        serviceFeeRate = intent.getDoubleExtra(EXTRA_SERVICE_FEE_RATE, 0.0)

    }

    @SuppressLint("SetTextI18n")
    private fun setListeners() {
        binding.tvRefundRule.setOnClickListener { view ->
            navigate("/Comm/H5Activity") {
                it.withString("url", UrlProvider.refundPurchaseRuleUrl)
                        .withString("title", "退款规则")
            }
        }
        // Uses the couponDiscount last computed by the amount watcher. It only adds or drops that
        // coupon from priceSum and does not recompute discountedAmount.
        binding.switchVault.setOnCheckedChangeListener { buttonView, isChecked ->
            useVault = isChecked
            if (useVault) {
                // priceSum = amount × discount/10 + discountedAmount − couponDiscount. For
                // example, amount 100, discount 8 and couponDiscount 5 with discountedAmount 0
                // give 80 − 5 = 75, and tvSaved shows 25.
                priceSum = PrecisionUtils.roundTo2Decimals(PriceCalculator.deduct(PriceCalculator.add(PriceCalculator.multiply(amount, PrecisionUtils.divideWithScale(discount, 10.0, 2)), discountedAmount), couponDiscount))
            } else {
                priceSum = PrecisionUtils.roundTo2Decimals(PriceCalculator.add(PriceCalculator.multiply(amount, PrecisionUtils.divideWithScale(discount, 10.0, 2)), discountedAmount))
            }
            // Savings are measured against the typed amount, so a price above the amount would
            // show a negative saving.
            val saveMoney = PrecisionUtils.roundTo2Decimals(PriceCalculator.deduct(amount, priceSum))
            // 折后总价
            binding.tvTotalPrice.text = "￥" + priceFormat.format(priceSum)
            // 已省{省钱}
            binding.tvSaved.text = "已省￥" + priceFormat.format(saveMoney)
            if (couponDiscount == 0.0) {
                binding.tvCouponDiscount.visibility = View.INVISIBLE
            } else {
                binding.tvCouponDiscount.visibility = View.VISIBLE
                binding.tvCouponDiscount.text = "-" + priceFormat.format(couponDiscount)
            }

        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (!TextUtils.isEmpty(s)) {

                    binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    // Text that does not parse, such as ".", counts as 0.0 instead of throwing.
                    amount = if (s.toString().toDoubleOrNull() != null) s.toString().toDouble() else 0.0
                    // 折后价格
                    discountedAmount = PrecisionUtils.roundTo2Decimals(PriceCalculator.multiplyAll(amount, serviceFeeRate, PrecisionUtils.divideWithScale(discount, 10.0, 2)))
                    // 优惠券金额
                    var couponAmount = PrecisionUtils.roundTo2Decimals(PriceCalculator.multiplyAll(amount, PrecisionUtils.divideWithScale(discount, 10.0, 2), discountRate))
                    // Takes the smaller of the computed coupon and vaultAmount. A coupon of 12
                    // with a limit of 10 deducts 10.
                    couponDiscount = if (couponAmount < vaultAmount) couponAmount else vaultAmount
                    // 总价
                    if (useVault) {
                        priceSum = PrecisionUtils.roundTo2Decimals(PriceCalculator.deduct(PriceCalculator.add(PriceCalculator.multiply(amount, PrecisionUtils.divideWithScale(discount, 10.0, 2)), discountedAmount), couponDiscount))

                    } else {
                        priceSum = PrecisionUtils.roundTo2Decimals(PriceCalculator.add(PriceCalculator.multiply(amount, PrecisionUtils.divideWithScale(discount, 10.0, 2)), discountedAmount))
                    }
                    // 已省
                    val saveMoney = PrecisionUtils.roundTo2Decimals(PriceCalculator.deduct(amount, priceSum))
                    binding.tvDiscountedPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    binding.tvDiscountedPrice.setTextColor(ContextCompat.getColor(this@DiscountOrderConfirmActivity, com.comm.ui.R.color.buy_coupon_name))
                    // 折后价格
                    binding.tvDiscountedPrice.text = "￥" + priceFormat.format(discountedAmount)
                    // 折后总价
                    binding.tvTotalPrice.text = "￥" + priceFormat.format(priceSum)
                    // 已省
                    binding.tvSaved.text = "已省￥" + priceFormat.format(saveMoney)
                    // 优惠券
                    if (couponDiscount != 0.0 && useVault) {
                        binding.tvCouponDiscount.visibility = View.VISIBLE
                        binding.tvCouponDiscount.text = "-" + priceFormat.format(couponDiscount)
                    } else {
                        binding.tvCouponDiscount.visibility = View.INVISIBLE
                    }
                } else {
                    // Clearing the field resets the amount and totals and shows placeholder text
                    // in gray at the smaller size.
                    amount = 0.0
                    discountedAmount = 0.0
                    priceSum = 0.0
                    binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvDiscountedPrice.text = "￥00.00"
                    binding.tvDiscountedPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvDiscountedPrice.setTextColor(ContextCompat.getColor(this@DiscountOrderConfirmActivity, R.color.price_default_color))
                    binding.tvTotalPrice.text = "￥00.00"
                    binding.tvTotalPrice.setTextColor(ContextCompat.getColor(this@DiscountOrderConfirmActivity, R.color.price_default_color))
                    binding.tvCouponDiscount.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each click goes through submitOrder, which uses submitAllowed to drop clicks while a
        // request is pending.
        binding.btnSubmit.setOnClickListener { v -> submitOrder() }
        binding.llPhone.setOnClickListener { v ->
            val intent = Intent(this@DiscountOrderConfirmActivity, NewBindPhoneActivity::class.java)
            intent.putExtra("type", "discount_order")
            // The result comes back through onActivityResult with the same REQUEST_BIND_PHONE
            // code.
            startActivityForResult(intent, REQUEST_BIND_PHONE)
        }
        // Any id other than the two radio buttons leaves payType as it was, which starts as ALI.
        binding.rgPayType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_ali -> payType = PayType.ALI
                R.id.rb_wx -> payType = PayType.WX
                else -> {
                }
            }
        }
        binding.tvRefundRuleBottom.setOnClickListener { view ->
            navigate("/Comm/H5Activity") {
                it.withString("url", UrlProvider.refundPurchaseRuleUrl)
                        .withString("title", "退款规则")
            }
        }
        binding.tvVaultRule.setOnClickListener { view -> navigate("/Comm/H5Activity") { it.withString("url", UrlProvider.vaultRuleUrl).withString("title", "小金库规则") } }
    }

    private fun observeViewModel() {
        viewModel.stateObserver.observe(this, androidx.lifecycle.Observer { codeStateEvent ->
            when (codeStateEvent!!.state) {
                -2 -> if (codeStateEvent.type == 40040) {
                    binding.tvPhone.text = "用于接收确认短信"
                } else if (codeStateEvent.type == 40041) {
                    submitAllowed = true
                }
                50000 -> {
                    // 预加载的手机号反显
                    val phone = viewModel.phone!!
                    if (!TextUtils.isEmpty(phone.tel)) {
                        binding.tvPhone.text = phone.tel
                        phoneNum = phone.tel
                        // Storing the preloaded number lets submitOrder pass its phone check
                        // without the user opening the bind screen.
                        regionNum = phone.zone.toString()
                    } else {
                        binding.tvPhone.text = "用于接收确认短信"
                    }
                }
                else -> {
                }
            }
        })
        viewModel.orderResult.observe(this, androidx.lifecycle.Observer<OrderResultBean> { orderResultBean ->
            submitAllowed = true
            if (payType === PayType.ALI) {
                payByAli(orderResultBean)
            } else if (payType === PayType.WX) {
                launchWxPay(orderResultBean)
            }
        })
    }

    private fun initToolbar() {
        binding.setTitle("预订详情")
        val toolbar: Toolbar = binding.appbarLayout.tbItem
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        setSupportActionBar(toolbar)
    }

    private var submitAllowed = true

    /**
     * Checks are made in order: the submit gate, a bound phone, then the minimum amount. The
     * pending gate is closed only after all checks pass, so a rejected tap can be retried at once.
     */
    private fun submitOrder() {
        if (submitAllowed) {
            val array = HashMap<String, Any>()
            val instanceId: String
            instanceId = reserveBean!!.id
            array["instance_id"] = instanceId
            array["amount"] = "1"
            // The amount is cut to a whole number, so 12.9 is sent as "12". The 10 minimum below
            // also uses the cut value, so 9.99 is rejected.
            array["expect_fee"] = amount.toInt().toString() + ""
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.showToast("请绑定手机号")
                return
            }
            if (amount.toInt() < 10) {
                ToastUtil.showToast("预付款金额不能小于10元")
                return
            }
            if (amount.toInt() == 0) {
                ToastUtil.showToast("预付款金额不能为0")
                return
            }
            array["tel"] = phoneNum.toString()
            array["zone"] = regionNum.toString()
            if (payType === PayType.ALI) {
                // Alipay sends "5" and WeChat sends "15". The order result uses the same payType
                // to pick the SDK.
                array["pay_type"] = "5"
            } else if (payType === PayType.WX) {
                array["pay_type"] = "15"
            }
            array["discount"] = discount.toString() + ""
            // Sends the current switch state, so the server sees the same coupon choice that
            // priceSum shows.
            if (useVault) {
                array.put("is_use_vault", 1)
            } else {
                array.put("is_use_vault", 0)
            }
            // Cleared before the request so that taps during the call are dropped. The view model
            // observers set it back to true.
            submitAllowed = false
            viewModel.submitOrder(array)
        } else {
            ToastUtil.showToast("避免重复点击")
        }
    }

    private fun doNothing() {

    }

    companion object {
        const val EXTRA_DISCOUNT_PERCENT = "discount_percent" // 优惠券抵扣百分比
        const val EXTRA_VAULT_AMOUNT = "vault_amount" // 渠道金库优惠券上限
        const val EXTRA_SHOP_ID = "shop_id"
        const val EXTRA_DATA = "data"
        const val EXTRA_NAME = "name"
        const val EXTRA_PER = "per"
        const val EXTRA_INSTRUCTIONS = "instructions"
        const val EXTRA_SERVICE_FEE_RATE = "service_fee_rate"

        /**
         * Must be the same code used in startActivityForResult and in the check in
         * onActivityResult.
         */
        const val REQUEST_BIND_PHONE = 9

        // message what of the Alipay result sent to the handler
        const val MSG_ALI_PAY = 1
    }


    /**
     * ViewModelProvider keeps the stored instance, so the factory builds a new view model only
     * when none exists for this activity.
     */
    private val viewModel: DiscountOrderConfirmViewModel by lazy {
        ViewModelProvider(this, object :ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DiscountOrderConfirmViewModel() as T
            }
        }).get(DiscountOrderConfirmViewModel::class.java)
    }


    /**
     * Returns a fixed name; a class rename does not change it.
     */
    override fun getPageName(): String {
        return "DiscountOrderConfirmActivity"
    }

}
