/*
 * Runs the order confirmation step for a product opened with an "id" extra and an optional
 * "sku_id": it asks LuckyLionViewModel to prepare the order, fills the form from the returned bean
 * and its last order, and on submit validates the form and calls placeOrder. The bean's type
 * decides the form: type 0 hides delivery, region and address; type 1 requires a CityPicker region
 * and a detailed address; type 2 hides name and phone and shows the bean's shipping address.
 * Coupons come back through onActivityResult and change the shown payable amount. An order result
 * starts either an Alipay task on an IO thread, whose outcome returns through payHandler, or a
 * WeChat PayReq whose success arrives later as a WXPaySuccessMessage event.
 */
package com.module.index.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.extend.navigateToPage
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.luckylion.LuckyLionOrderConfirmBean
import com.comm.ui.bean.luckylion.LuckyLionShippingAddress
import com.pelviza.base.model.bean.AliPayResultBean
import com.comm.ui.bean.order.OrderResultBean
import com.comm.ui.bean.order.PayType
import com.comm.ui.data.event.WXPaySuccessMessage
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.sdk.wx.WxApiHolder
import com.comm.ui.util.CityPicker
import com.daldara.core.support.CrashUtils
import com.module.index.R
import com.module.index.databinding.ActivityLuckyLionOrderConfirmBinding
import com.module.index.model.LuckyLionViewModel
import com.module.index.util.AgreementTextHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import utils.PhoneUtils
import java.math.BigDecimal
import java.util.LinkedHashMap

/**
 * 幸运小狮子 - 确认订单页
 */
@Route(path = "/Index/LuckyLionOrderConfirmActivity")
class LuckyLionOrderConfirmActivity : UIActivity<ActivityLuckyLionOrderConfirmBinding>() {

    /**
     * Required "id" extra; initData and onRetry dereference it with !!, and it is sent as
     * product_id.
     */
    private var productId: String? = null
    /**
     * Optional SKU; it is added to the order fields and the coupon page only when present, and
     * passed as is to prepareOrder.
     */
    private var skuId: String? = null
    /**
     * Set only from the coupon page's result. Null means no coupon, so seckill_coupon is left out
     * and the coupon page opens without product_coupon.
     */
    private var couponCode: String? = null
    /**
     * Filled by the prepareOrder observer; its type, price, id and lastOrder drive the form and
     * the later !! reads.
     */
    private var orderConfirmBean: LuckyLionOrderConfirmBean? = null
    /**
     * Taken from the prepared bean; for type 2 it supplies the contact name and phone that
     * submitOrder sends.
     */
    private var shippingAddress: LuckyLionShippingAddress? = null
    /**
     * Stays 0.0 until a used coupon comes back, and is reset to 0.0 when the coupon is dropped.
     */
    private var couponFee = 0.0
    /**
     * Mirrors the agreement checkbox; submitOrder refuses to place an order while it is false.
     */
    private var agreementChecked = false
    /**
     * Defaults to ALI until the radio group changes it; it picks the pay_type field and which
     * payment flow starts.
     */
    private var payType = PayType.ALI
    /**
     * Region parts come from the last order's region or from CityPicker; for type 1 they are sent
     * as one array in province, city, district order.
     */
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null

    private val viewModel by lazy { ViewModelProviders.of(this)[LuckyLionViewModel::class.java] }

    /**
     * Turning the event bus on is what lets onEvent receive the WeChat success message.
     */
    override fun needsEventBus(): Boolean = true

    override fun getSuccessLayoutId(): Int = R.layout.activity_lucky_lion_order_confirm

    override fun getTitleBean(): TitleBean = TitleBean.Builder().title("订单确认").build()

    /**
     * Reads the product and SKU extras; without a product id it shows a toast and finishes.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        productId = intent.getStringExtra("id")
        skuId = intent.getStringExtra("sku_id")
        if (productId == null) {
            ToastUtils.showTextToast("该商品不存在")
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The bean is stored before showContent because onSuccessViewCreated reads
        // orderConfirmBean with !!; showOrderInfo then fills cover, name, price and validity.
        viewModel.prepareOrder.observe(this, {
            orderConfirmBean = it
            shippingAddress = it!!.shippingAddress
            showContent()
            showOrderInfo()
        })
        // Only error states are handled, and reqTag tells them apart: a failed product load shows
        // the error view, a failed order re-enables the submit button.
        viewModel.stateData.observe(this, {
            if (it!!.state == BaseViewModel.STATE_ERROR) {
                dismissLoadingDialog()
                if (it.reqTag == "lucky_lion_product") {
                    showErrorView()
                } else if (it.reqTag == "lucky_lion_order") {
                    submitEnable = true
                }
            }
        })
        // Re-enables submit and picks the payment flow from payType as it stands when the result
        // arrives.
        viewModel.orderResult.observe(this, {
            submitEnable = true
            dismissLoadingDialog()
            if (payType == PayType.ALI) {
                startAliPay(it!!)
            } else if (payType == PayType.WX) {
                startWxPay(it!!)
            }
        })

        viewModel.prepareOrder(productId!!, skuId)
    }

    /**
     * Retrying repeats the same load that initData starts.
     */
    override fun onRetry() {
        viewModel.prepareOrder(productId!!, skuId)
    }

    /**
     * Blocks repeat submits: it is false from the moment an order is sent until orderResult or an
     * order error resets it.
     */
    private var submitEnable = true

    override fun onEvent(event: Any) {
        if (event is WXPaySuccessMessage) {
            paySuccess()
        }
    }

    /**
     * Shared end of both payment flows: Alipay reaches it through payHandler, WeChat through
     * onEvent.
     */
    private fun paySuccess() {
        ToastUtils.showToastDirect("支付成功!", Toast.LENGTH_SHORT)
        navigateToPage(this, "/Index/LuckyLionPaySuccessActivity")
        finish()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name, phone, phone
     * format, agreement, then for type 1 address and region. Only after all pass is submitEnable
     * cleared and the order sent.
     */
    private fun submitOrder() {
        if (!submitEnable) {
            return
        }
        // Type 2 hides the name and phone fields; its contact is the shown shipping address's.
        val userName = if (orderConfirmBean!!.type == 2) shippingAddress?.name.orEmpty() else binding.nameEdit.text.toString()
        val telStr = if (orderConfirmBean!!.type == 2) shippingAddress?.tel.orEmpty() else binding.telEdit.text.toString()
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showTextToast("联系人姓名不能为空")
            return
        }
        if (TextUtils.isEmpty(telStr)) {
            ToastUtils.showTextToast("联系人手机号不能为空")
            return
        }
        if (!PhoneUtils.isValidPhone(telStr)) {
            ToastUtils.showTextToast("手机号格式错误")
            return
        }
        if (!agreementChecked) {
            ToastUtils.showTextToast("请阅读并勾选下单须知哦")
            return
        }
        // A LinkedHashMap keeps the fields in the order they are added.
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["product_id"] = productId
        params["user_name"] = userName
        params["user_tel"] = telStr
        // Each PayType maps to a fixed pay_type string; any other value leaves pay_type out.
        if (payType == PayType.ALI) {
            params["pay_type"] = "5"
        } else if (payType == PayType.WX) {
            params["pay_type"] = "15"
        }
        val comment = binding.remarksEdit.text.toString()
        if (!TextUtils.isEmpty(comment)) {
            params["comment"] = comment
        }
        if (couponCode != null) {
            params["seckill_coupon"] = couponCode
        }

        // Stays null unless the product is type 1, so other types send no region.
        var region: Array<String?>? = null

        // Type 1 needs both a detailed address and a region; the region text is only filled by
        // refreshRegion, so an empty label means no region was picked.
        if (orderConfirmBean!!.type == 1) {
            val address = binding.addressEdit.text.toString()
            val regionStr = binding.etRegion.text.toString()
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showTextToast("详细地址不能为空")
                return
            }
            if (TextUtils.isEmpty(regionStr)) {
                ToastUtils.showTextToast("所在地区不能为空")
                return
            }
            params["address"] = address
            region = arrayOf(province, city, district)
        }
        if (skuId != null) {
            params["sku_id"] = skuId
        }
        // Cleared before the loading dialog so a second tap during the request returns at the
        // first check.
        submitEnable = false
        showLoadingDialog()
        // The form fields are sent as they are; Retrofit refuses a null value in the field map.
        @Suppress("UNCHECKED_CAST")
        val fields = params as Map<String, Any>
        // Only type 1 passes the region array; every other type passes null.
        if (orderConfirmBean!!.type == 1) {
            @Suppress("UNCHECKED_CAST")
            viewModel.placeOrder(fields, region as Array<String>?)
        } else {
            viewModel.placeOrder(fields, null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo() {
        if (orderConfirmBean == null) {
            return
        }
        val bean = orderConfirmBean!!
        if (bean.cover != null) {
            // The corner radius constant is turned into pixels by dimenPx before the cover is
            // loaded.
            ImageLoader2.loadImage(this, bean.cover!!, binding.ivCover, COVER_CORNER_RADIUS.dimenPx())
        }
        binding.productNameText.text = bean.name
        // The validity line is shown only when the bean has an expiration.
        if (bean.expiration != null) {
            binding.timeText.visibility = View.VISIBLE
            binding.timeText.text = "有效期:" + bean.expiration
        } else {
            binding.timeText.visibility = View.GONE
        }
        binding.productPriceText.text = "￥" + bean.price
        binding.paymentAmountText.text = "￥" + bean.price
        binding.couponText.text = "去验证"
    }

    /**
     * Binds listeners, prefills the form from the last order, then shows or hides sections by SKU
     * name and type.
     */
    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        bindListeners()
        // Only non-null parts of the last order are copied, so empty fields keep their hint.
        if (orderConfirmBean!!.lastOrder != null) {
            val lastOrder = orderConfirmBean!!.lastOrder
            if (lastOrder!!.userName != null) {
                binding.nameEdit.setText(lastOrder.userName)
            }
            if (lastOrder.userTel != null) {
                binding.telEdit.setText(lastOrder.userTel)
            }
            if (lastOrder.address != null) {
                binding.addressEdit.setText(lastOrder.address)
            }
            // A region needs at least three entries; extra entries are ignored.
            if (lastOrder.region != null && lastOrder.region!!.size >= 3) {
                province = lastOrder.region!![0]
                city = lastOrder.region!![1]
                district = lastOrder.region!![2]
                refreshRegion()
            }
        }
        // The SKU row is shown only when the bean names a SKU.
        if (orderConfirmBean!!.skuName != null) {
            binding.skuText.text = orderConfirmBean!!.skuName
            binding.skuTitle.visibility = View.VISIBLE
            binding.skuText.visibility = View.VISIBLE
        } else {
            binding.skuTitle.visibility = View.GONE
            binding.skuText.visibility = View.GONE
        }
        // Types other than 0, 1 and 2 leave every layout as the layout file sets it.
        when (orderConfirmBean!!.type) {
            0 -> {
                binding.deliveryLayout.visibility = View.GONE
                binding.regionLayout.visibility = View.GONE
                binding.addressLayout.visibility = View.GONE
            }
            2 -> {
                binding.deliveryLayout.visibility = View.VISIBLE
                binding.nameLayout.visibility = View.GONE
                binding.phoneLayout.visibility = View.GONE
                binding.regionLayout.visibility = View.GONE
                binding.addressLayout.visibility = View.GONE
                refreshAddressView()
            }
            1 -> {
                binding.deliveryLayout.visibility = View.GONE
                binding.regionLayout.visibility = View.VISIBLE
                binding.addressLayout.visibility = View.VISIBLE
                // For type 1 the city picker opens at once, and a pick updates the region fields
                // and label.
                CityPicker.show(this, object : CityPicker.OnCityPickedListener {
                    override fun onCityPicked(province: String, city: String, district: String) {
                        this@LuckyLionOrderConfirmActivity.province = province
                        this@LuckyLionOrderConfirmActivity.city = city
                        this@LuckyLionOrderConfirmActivity.district = district
                        refreshRegion()
                    }
                })
            }
        }
    }

    /**
     * Built with the no-argument Handler on the thread that creates the activity, so handleMessage
     * runs there and can touch views after the IO-thread payment returns.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The message object is the map returned by payV2 in startAliPay, sent with
                    // what set to 1.
                    val result = msg.obj as Map<String, String>
                    val alipayResult = AliPayResultBean(result)
                    val payResult = alipayResult.result
                    // Only resultStatus "9000" counts as success; any other status just shows a
                    // failure toast.
                    if (TextUtils.equals(alipayResult.resultStatus, "9000")) {
                        paySuccess()
                    } else {
                        ToastUtils.showTextToast("支付失败!")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * payV2 blocks until the payment UI returns, so it runs on an IO thread via a one-item
     * Observable, and its result map is handed to payHandler.
     */
    private fun startAliPay(bean: OrderResultBean) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Int> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Int) {
                        val alipay = PayTask(this@LuckyLionOrderConfirmActivity)
                        val result = alipay.payV2(bean.aliPayParam, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        payHandler.sendMessage(msg)
                    }

                    // Errors are reported only when they carry a message; nothing is shown to the
                    // user.
                    override fun onError(e: Throwable) {
                        if (e.message != null) {
                            CrashUtils.reportException(e)
                        }
                    }
                })
    }

    /**
     * Copies the server's signed WeChat fields into a PayReq. If WxApiHolder has no api, nothing
     * is sent; success is not handled here but through onEvent.
     */
    private fun startWxPay(bean: OrderResultBean) {
        val payRequest = PayReq()
        payRequest.appId = bean.wxAppId
        payRequest.partnerId = bean.wxPartnerId
        payRequest.prepayId = bean.wxPrepayId
        payRequest.packageValue = bean.wxPackage
        payRequest.nonceStr = bean.wxNoncestr
        payRequest.timeStamp = bean.wxTimestamp
        payRequest.sign = bean.wxSign
        val mWxApi = WxApiHolder.api
        mWxApi?.sendReq(payRequest)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COUPON && resultCode == Activity.RESULT_OK && data != null) {
            val isUse = data.getIntExtra("is_use", 0)
            if (isUse == COUPON_USED_FLAG) {
                couponFee = data.getDoubleExtra("fee", 0.0)
                couponCode = data.getStringExtra("coupon")
                binding.couponText.text = "-￥$couponFee"
                // A coupon at or above the price leaves a minimum of 0.01, e.g. price 10 and fee
                // 12 give 0.01.
                val payAmount = if (couponFee >= orderConfirmBean!!.price) {
                    0.01
                } else {
                    // BigDecimal is built from strings so the subtraction avoids binary double
                    // error.
                    val priceDecimal = BigDecimal(orderConfirmBean!!.price.toString())
                    val couponDecimal = BigDecimal(couponFee.toString())
                    val afterDiscount = priceDecimal.subtract(couponDecimal)
                    // Rounding mode 1 is BigDecimal's ROUND_DOWN, so the result is cut to two
                    // decimals, e.g. 19.9 minus 5.555 is 14.345, shown as 14.34.
                    BigDecimal(afterDiscount.toDouble().toString()).divide(BigDecimal("1"), 2, 1).toDouble()
                }
                binding.paymentAmountText.text = payAmount.toString()
            } else {
                binding.couponText.text = "去验证"
                couponCode = null
                couponFee = 0.0
                binding.paymentAmountText.text = orderConfirmBean!!.price.toString()
            }
        }
    }

    private fun bindListeners() {
        // Marks the four required field titles through AgreementTextHelper with the two text
        // styles.
        AgreementTextHelper.setAsteriskStyledText(this, binding.tvNameTitle, "姓名", R.style.darkGreyFont16Style, R.style.redFont16Style)
        AgreementTextHelper.setAsteriskStyledText(this, binding.tvTelTitle, "手机号", R.style.darkGreyFont16Style, R.style.redFont16Style)
        AgreementTextHelper.setAsteriskStyledText(this, binding.tvRegionTitle, "所在地区", R.style.darkGreyFont16Style, R.style.redFont16Style)
        AgreementTextHelper.setAsteriskStyledText(this, binding.tvAddressTitle, "详细地址", R.style.darkGreyFont16Style, R.style.redFont16Style)
        // Opens the coupon page only once the bean and its id exist; an applied coupon is passed
        // along as product_coupon, and the answer returns under REQUEST_CODE_COUPON.
        binding.couponText.setOnClickListener { _: View? ->
            if (orderConfirmBean == null) return@setOnClickListener
            if (orderConfirmBean!!.id == null) return@setOnClickListener
            if (couponCode != null) {
                navigate("/Index/LuckyLionCouponVerificationActivity", { postcard: Postcard ->
                    val bean = orderConfirmBean!!
                    postcard.withString("product_id", bean.id)
                            .withString("sku_id", skuId)
                            .withString("product_coupon", couponCode)
                }, REQUEST_CODE_COUPON)
            } else {
                navigate("/Index/LuckyLionCouponVerificationActivity", { postcard: Postcard ->
                    val bean = orderConfirmBean!!
                    postcard.withString("product_id", bean.id)
                            .withString("sku_id", skuId)
                }, REQUEST_CODE_COUPON)
            }
        }
        // Ids other than the two radio buttons leave payType unchanged.
        binding.payRadioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_ali -> payType = PayType.ALI
                R.id.rb_wx -> payType = PayType.WX
                else -> {}
            }
        }
        // Besides recording the choice, it switches the confirm button between an active and a
        // greyed style.
        binding.agreementCheckBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            agreementChecked = isChecked
            if (isChecked) {
                binding.btConfirm.setTextColorRes(R.color.white)
                binding.btConfirm.setBackgroundResource(R.drawable.shape_gradient_orange36)
            } else {
                binding.btConfirm.setTextColorRes(R.color.lightGrey)
                binding.btConfirm.setBackgroundResource(R.drawable.shape_corners24_ee)
            }
        }
        // Shows the clear icon only while the address has text.
        binding.addressEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(binding.addressEdit.text)) {
                    binding.addressClearIcon.visibility = View.VISIBLE
                } else {
                    binding.addressClearIcon.visibility = View.GONE
                }
            }
        })
        // Same clear-icon rule for the remarks field.
        binding.remarksEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(binding.remarksEdit.text)) {
                    binding.remarksClearIcon.visibility = View.VISIBLE
                } else {
                    binding.remarksClearIcon.visibility = View.GONE
                }
            }
        })
        binding.addressClearIcon.setOnClickListener { _: View? -> binding.addressEdit.setText("") }
        binding.remarksClearIcon.setOnClickListener { _: View? -> binding.remarksEdit.setText("") }
        // Lets the user pick the region again at any time; a pick replaces all three parts.
        binding.regionLayout.setOnClickListener { _: View? ->
            CityPicker.show(this@LuckyLionOrderConfirmActivity, object : CityPicker.OnCityPickedListener {
                override fun onCityPicked(province: String, city: String, district: String) {
                    this@LuckyLionOrderConfirmActivity.province = province
                    this@LuckyLionOrderConfirmActivity.city = city
                    this@LuckyLionOrderConfirmActivity.district = district
                    refreshRegion()
                }
            })
        }
        // Opens the shipping address page for this product in the H5 activity; it reads the bean's
        // id with !!.
        binding.checkAddressLayout.setOnClickListener { _: View? ->
            navigateToPage(this@LuckyLionOrderConfirmActivity, "/Comm/H5Activity", { postcard: Postcard ->
                postcard.withString("url", UrlProvider.getShippingAddressUrl(orderConfirmBean!!.id!!))
                        .withString("title", "选择收货地址")
            })
        }
        binding.btConfirm.setOnClickListener { _: View? -> submitOrder() }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshAddressView() {
        if (shippingAddress != null) {
            binding.emptyAddressLayout.visibility = View.GONE
            binding.shippingAddressLayout.visibility = View.VISIBLE
            val address = shippingAddress!!
            binding.deliveryAddressText.text = address.address
            // The contact line is the name and phone joined by one space, e.g. "name tel".
            binding.deliveryInfoText.text = address.name.toString() + " " + address.tel
        } else {
            binding.emptyAddressLayout.visibility = View.VISIBLE
            binding.shippingAddressLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshRegion() {
        // 直辖市和特别行政区不显示市一级
        if (province == "北京市" || province == "上海市" || province == "天津市" || province == "重庆市" || province == "澳门特别行政区" || province == "香港特别行政区") {
            binding.etRegion.text = province + district
        } else {
            binding.etRegion.text = province + city + district
        }
        binding.etRegion.setTextColorRes(R.color.textDarkBlack)
    }

    companion object {
        /**
         * Request code shared by the coupon page launch and onActivityResult.
         */
        const val REQUEST_CODE_COUPON = 201
        /**
         * is_use value that means the coupon was applied.
         */
        const val COUPON_USED_FLAG = 1
        /**
         * Cover corner radius before dimenPx converts it to pixels.
         */
        private const val COVER_CORNER_RADIUS = 8
    }
}
