/*
 * Confirms a discount reservation: it shows the slot and shop details passed in the launching
 * intent, lets the user type a prepayment amount, and recomputes the fee, payable total and saving
 * on every edit. Submitting checks for a bound phone and a minimum amount, then sends an order map
 * through DiscountOrderConfirmViewModel. The order result it observes from that view model starts
 * Alipay or WeChat payment, depending on the selected payType. Alipay reports back through
 * aliHandler on the main thread and WeChat success arrives as an EventBus message; both paths end
 * in goToPaySuccessActivity. isLoadOrderState blocks submission from the moment an order is posted
 * until the view model reports the post status or the order result.
 */
package com.pelviza.module.diary.detail.ui.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MenuItem
import android.view.View

import com.alipay.sdk.app.PayTask
import com.pelviza.base.MyApplication
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.bean.discount.ReserveBean
import com.comm.ui.data.event.WXPaySuccessMessage
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.core.base.util.NumberParser
import com.pelviza.library.utils.PriceCalculator
import com.pelviza.core.utils.UIUtil
import com.comm.ui.bean.order.PayType
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityDiscountOrderConfirmBinding
import com.pelviza.library.utils.SpannableLabelUtils
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.bargains.ui.activity.NewBindPhoneActivity
import com.pelviza.module.diary.detail.model.DiscountOrderConfirmViewModel
import com.pelviza.module.me.homepage.ui.activity.OrderResultActivity
import com.tencent.mm.opensdk.modelpay.PayReq

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode
import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 预订详情提交预约详情页面
 */
class DiscountOrderConfirmActivity : BaseActivity() {

    private var reserveBean: ReserveBean? = null

    private var shopName: String? = null
    private var shopPer: String? = null
    private var time: String? = null
    private var week: String? = null
    private var date: String? = null
    /**
     * Discount value whose tenth is used as the price multiplier, e.g. 8.5 becomes 0.85 in the
     * price calculation.
     */
    private var discount: Double = 0.toDouble()
    private var discountDescription: String? = null
    /**
     * Starts at -1.0 but initIntent always overwrites it, with 0.0 when the extra is absent.
     */
    private var serviceFeeRate: Double = -1.0
    /**
     * Changed only by the pay method radio group and read when the order is posted and again when
     * its result arrives.
     */
    private var payType = PayType.ALI
    /**
     * onCreate sets FLOOR rounding on this format, so 12.349 is shown as "12.34" and prices are
     * never rounded up.
     */
    val df: DecimalFormat = DecimalFormat("#0.00")
    /**
     * True while a new order may be posted; postOrder clears it and the view model observers set
     * it again.
     */
    private var isLoadOrderState = true
    /**
     * Filled either by a BIND_TEL_SUCCESS status or by the NewBindPhoneActivity result; postOrder
     * refuses to submit while it is empty.
     */
    private var bindTelNumber: String? = null
    private var bindZoneNumber: String? = null

    /**
     * Wires the text and listeners into the lazily inflated binding and returns its root; bindData
     * reads fields set by initIntent, so the labels show those values only if this runs after
     * initIntent.
     */
    override fun createContentView(savedInstanceState: Bundle?): View {
        bindData()
        initListener()
        return binding.root
    }

    private fun initToolbar() {
        binding.title = "预订详情"
        val toolbar = binding.appbarLayout!!.tbItem
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        setSupportActionBar(toolbar)
    }

    /**
     * The factory builds a new DiscountOrderConfirmViewModel only when the activity's
     * ViewModelStore has none, so the same instance and its LiveData survive configuration
     * changes.
     */
    private val viewModel: DiscountOrderConfirmViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DiscountOrderConfirmViewModel() as T
            }
        }).get(DiscountOrderConfirmViewModel::class.java)
    }

    override fun onDataEmpty() {
    }

    /**
     * Inflated without a parent; createContentView hands its root to the base class.
     */
    private val binding: ActivityDiscountOrderConfirmBinding by lazy {
        DataBindingUtil.inflate<ActivityDiscountOrderConfirmBinding>(layoutInflater, R.layout.activity_discount_order_confirm, null, false)
    }

    override fun getPageName(): String {
        return "DiscountOrderConfirmActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        df.roundingMode = RoundingMode.FLOOR
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initIntent()
        initObserver()
        // The phone binding is fetched, with a loading view, only when getContentView() returns
        // null.
        if (getContentView() == null) {
            showLoadingView()
            viewModel.getTelBind()
        }
    }

    private fun initIntent() {
        // The launching intent must carry a ReserveBean under INTENT_DATA, because the cast does
        // not accept null.
        reserveBean = intent.getSerializableExtra(INTENT_DATA) as ReserveBean
        reserveBean?.let {
            time = it.startAt
            week = it.week
            date = it.date
            discount = it.discount
        }
        shopName = intent.getStringExtra(INTENT_NAME)
        shopPer = intent.getStringExtra(INTENT_PER)
        discountDescription = intent.getStringExtra(INTENT_INSTRUCTION)
        serviceFeeRate = intent.getDoubleExtra(INTENT_SERVICE_FEE_RATE, 0.toDouble())
    }

    private fun initObserver() {
        viewModel.statusLiveData().observe(this, Observer {
            when (it!!.getCode()) {
                // Both codes share one branch but act differently: a failed phone lookup shows the
                // placeholder hint, and a post status re-enables submission so the user can retry.
                DiscountOrderConfirmViewModel.BIND_TEL_FAIL, DiscountOrderConfirmViewModel.POST_DISCOUNT_ORDER -> {
                    if (it.getCode() == DiscountOrderConfirmViewModel.BIND_TEL_FAIL) {
                        binding.tvPhone.text = "用于接收确认短信"
                    } else if (it.getCode() == DiscountOrderConfirmViewModel.POST_DISCOUNT_ORDER) {
                        isLoadOrderState = true
                    }
                }
                DiscountOrderConfirmViewModel.BIND_TEL_SUCCESS -> {
                    // An empty tel leaves bindTelNumber unchanged, so postOrder still asks the
                    // user to bind a phone.
                    if (!TextUtils.isEmpty(viewModel.phoneBean!!.tel)) {
                        binding.tvPhone.text = viewModel.phoneBean!!.tel
                        bindTelNumber = viewModel.phoneBean!!.tel
                        bindZoneNumber = viewModel.phoneBean!!.zone.toString()
                    } else {
                        binding.tvPhone.text = "用于接收确认短信"
                    }
                }
            }

        })

        // Re-enables submission and starts payment with whatever payType is selected when the
        // result arrives.
        viewModel.orderResult.observe(this, Observer {
            isLoadOrderState = true
            if (payType == PayType.ALI) {
                aliPay(it!!)
            } else if (payType == PayType.WX) {
                wxPay(it!!)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        binding.tvName.text = shopName
        binding.tvTime.text = time
        binding.tvWeek.text = week
        binding.tvDate.text = date
        binding.tvPer.text = "人均￥" + shopPer
        SpannableLabelUtils.setSpanText(this, binding.tvDiscount, discount, R.style.ReserveDiscountStartShowStyle, R.style.DiscountEndStyle)
        if (!TextUtils.isEmpty(discountDescription)) {
            binding.tvInstructions.text = discountDescription
        }
    }

    private fun initListener() {
        binding.edtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.edtPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    // Each non-empty edit recomputes all three price fields, which postOrder later
                    // reads.
                    actualPrice = NumberParser.parseDouble(s.toString())
                    // inputPrice holds the service fee derived from the rate and the discount
                    // factor, e.g. discount 8.5 gives a factor of 0.85.
                    inputPrice = PriceCalculator.serviceFee(actualPrice, serviceFeeRate, discount / 10)
                    // servicePrice is the discounted amount plus that fee, and it is the figure
                    // shown as the actual price.
                    servicePrice = PriceCalculator.add(PriceCalculator.multiply(actualPrice, discount / 10), inputPrice)
                    // The saving shown is actualPrice minus servicePrice, so with input 100 it is
                    // what remains after the discounted amount and fee.
                    val totalSave = PriceCalculator.deduct(actualPrice, servicePrice)
                    binding.tvPlatformServiceCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    binding.tvPlatformServiceCost.setTextColor(ContextCompat.getColor(this@DiscountOrderConfirmActivity, R.color.buy_coupon_name))
                    binding.tvPlatformServiceCost.text = "￥" + df.format(inputPrice)
                    SpannableLabelUtils.setSpanText(this@DiscountOrderConfirmActivity, binding.tvActualPrice, "￥" + df.format(servicePrice), "已省￥" + df.format(totalSave),
                            R.style.ActualPriceStyle, R.style.ReserveConfirmTitleEndStyle)
                } else {
                    // Clearing the input zeroes every price field, so postOrder sees 0 and rejects
                    // the order.
                    actualPrice = 0.toDouble()
                    inputPrice = 0.toDouble()
                    servicePrice = 0.toDouble()
                    binding.edtPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvPlatformServiceCost.text = "￥00.00"
                    binding.tvPlatformServiceCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvPlatformServiceCost.setTextColor(ContextCompat.getColor(this@DiscountOrderConfirmActivity, R.color.price_default_color))
                    binding.tvActualPrice.text = "￥00.00"
                    binding.tvActualPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    binding.tvActualPrice.setTextColor(ContextCompat.getColor(this@DiscountOrderConfirmActivity, R.color.price_default_color))
                }
            }
        })

        binding.tvCommonReserve.setOnClickListener {
            postOrder()
        }
        binding.tvPerson.setOnClickListener {
            var intent = Intent(this, NewBindPhoneActivity::class.java)
            intent.putExtra("type", "discount_order")
            startActivityForResult(intent, REQUEST_BIND_PHONE)
        }
        binding.rgPayMethod.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_ali) {
                payType = PayType.ALI
            } else if (checkedId == R.id.rb_wx) {
                payType = PayType.WX
            }
        }
        binding.tvBackReserve.setOnClickListener { }
    }

    var actualPrice = 0.0
    var inputPrice = 0.0
    var servicePrice = 0.0

    private fun postOrder() {
        if (isLoadOrderState) {
            // The order map is filled in two stages; tel, zone, pay_type and discount are added
            // only once validation passes.
            val map = HashMap<String, String>()
            val id = reserveBean!!.id
            map["instance_id"] = id
            map["amount"] = "1"
            // The decimal part is dropped, so an input of 99.9 is sent as "99".
            map["expect_fee"] = actualPrice.toInt().toString()
            if (TextUtils.isEmpty(bindTelNumber)) {
                ToastUtil.showToast("请绑定手机号")
            } else if (actualPrice.toInt() < 10) {
                ToastUtil.showToast("预付款金额不能小于10元")
            } else if (actualPrice.toInt() == 0) {
                ToastUtil.showToast("预付款金额不能为0")
            } else {
                map["tel"] = bindTelNumber.toString()
                map["zone"] = bindZoneNumber.toString()
                // The selected payType decides the pay_type value sent with the order.
                if (payType == PayType.ALI) {
                    map["pay_type"] = "5"
                } else if (payType == PayType.WX) {
                    map["pay_type"] = "15"
                }
                map["discount"] = discount.toString()
                // Cleared before the request, so further taps until the view model answers only
                // show the duplicate-click toast.
                isLoadOrderState = false
                viewModel.postDiscountReservationOrder(map)
            }

        } else {
            ToastUtil.showToast("避免重复点击")
        }

    }

    private fun getTelResultSuccess(data: Intent) {
        val bundle = data.extras
        // A result without extras leaves the current phone and zone untouched.
        if (bundle != null) {
            bindTelNumber = bundle.getString("phoneNum")
            // The zone falls back to 86 when the bind screen returns no region number.
            bindZoneNumber = bundle.getInt("regionNum", 86).toString()
            binding.tvPhone.text = bindTelNumber
        }
    }

    private fun wxPay(bean: OrderResultBean) {
        val req = PayReq()
        req.appId = bean.wxAppId
        req.partnerId = bean.wxPartnerId
        req.prepayId = bean.wxPrepayId
        req.packageValue = bean.wxPackage
        req.nonceStr = bean.wxNoncestr
        req.timeStamp = bean.wxTimestamp
        req.sign = bean.wxSign

        // Nothing comes back from this call; a successful payment arrives later through
        // onMessageEvent.
        MyApplication.getMsgApi().sendReq(req)
    }

    private fun aliPay(orderResultBean: OrderResultBean) {
        // A single item is emitted only so that onNext runs once on an io thread.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : io.reactivex.Observer<Int> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(t: Int) {
                        val alipay = PayTask(this@DiscountOrderConfirmActivity)

                        // payV2 blocks until the payment flow ends, so it runs off the main thread
                        // and its result map is passed to aliHandler.
                        val result = alipay.payV2(orderResultBean.aliPayParam, true) as Map<String, String>
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        aliHandler.sendMessage(msg)

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        RetrofitService.showError(e.message)
                    }

                    override fun onComplete() {
                    }
                })
    }

    @SuppressLint("HandlerLeak")
    private val aliHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val result = msg!!.obj as Map<String, String>
                    val resultInfo = AliPayResultBean(result)
                    resultInfo.result
                    val resultStatus = resultInfo.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goToPaySuccessActivity()
                    } else {
                        ToastUtil.showToastWithDuration("支付失败!", 0)
                    }
                }
            }
        }
    }

    /**
     * Shared by both payment paths; it finishes this activity so that back navigation from the
     * result screen does not return to the confirm page.
     */
    private fun goToPaySuccessActivity() {
        ToastUtil.showToastWithDuration("支付成功!", 0)
        val intent = Intent(this, OrderResultActivity::class.java)
        intent.putExtra("type", "discount_list")
        intent.putExtra("", "查看订单")
        intent.putExtra("title", "支付成功")
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_BIND_PHONE -> {
                when (resultCode) {
                    // Any other result code is ignored and the displayed phone stays unchanged.
                    NewBindPhoneActivity.RESULT_CODE -> getTelResultSuccess(data!!)//绑定手机结果回调
                    else -> {
                    }
                }
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> showBackDialog()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        // super is not called, so the back key never closes the page directly; only the dialog's
        // exit button does.
        showBackDialog()
    }

    private fun showBackDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@DiscountOrderConfirmActivity)
        builder.setTitle("主人")
        builder.setMessage("确认退出购买吗？别被别人抢走了哦~")
        // The positive button only closes the dialog and keeps the user on the page.
        builder.setPositiveButton("购买") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton("退出") { _, _ ->
            finish()
        }
        builder.create().show()
    }

    companion object {
        /**
         * Extra keys that the launching screen must use when filling the intent read by
         * initIntent.
         */
        const val INTENT_DATA = "data"
        const val INTENT_NAME = "name"
        const val INTENT_PER = "per"
        const val INTENT_INSTRUCTION = "instructions"
        const val INTENT_SERVICE_FEE_RATE = "service_fee_rate"
        /**
         * Request code matched in onActivityResult for the bind-phone screen.
         */
        const val REQUEST_BIND_PHONE = 9
        /**
         * Message what value that aliHandler matches to recognise an Alipay result.
         */
        const val SDK_PAY_FLAG = 1
    }


    @Subscribe
    fun onMessageEvent(event: WXPaySuccessMessage) {
        goToPaySuccessActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the finished activity no longer receives
        // payment events.
        EventBus.getDefault().unregister(this)
    }


}
