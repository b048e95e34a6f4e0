/*
 * Binds a phone number to the account through an SMS-style verification code and reports the
 * number back to the caller. The request-code button starts a 60-second countdown and sends the
 * number with a fixed "+86" zone to requestBindPhone. The bind button sends the number, zone and
 * code to requestBindTel. Two text watchers restyle the buttons as the user types. When stateData
 * reports bindSuccessCode, the screen shows a message and, if an order type was given, returns the
 * number through setResult and finishes. The countdown is cancelled in onDestroy.
 */
package com.pelviza.module.bargains.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.inflate
import com.daldara.app.discountorder.DiscountOrderConfirmActivity
import com.module.index.order.ConfirmOrderActivity
import com.pelviza.core.base.extend.showMessage
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityNewBindPhoneBinding
import com.pelviza.library.others.VerifyCodeTextTimer
import com.pelviza.module.bargains.model.BindPhoneViewModel
import com.pelviza.module.diary.detail.ui.activity.BuyCouponActivity

@Route(path = "/App/NewBindPhone")
class NewBindPhoneActivity : BaseRuTangActivity() {
    private val viewModel: BindPhoneViewModel by lazy {
        ViewModelProviders.of(this).get(BindPhoneViewModel::class.java)
    }

    /**
     * Only changes the request button's text colour. The button stays clickable whatever the
     * length.
     */
    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // A 10-character number such as "1380013800" gets the active colour, while 9
            // characters gets grey. The length is counted in raw characters, with no digit check.
            if (!TextUtils.isEmpty(binding.etPhone.text) && binding.etPhone.text.length >= 10) {
                binding.btnVerification.setTextColor(
                    ContextCompat.getColor(
                        this@NewBindPhoneActivity,
                        R.color.gradual_end
                    )
                )
            } else {
                binding.btnVerification.setTextColor(
                    ContextCompat.getColor(
                        this@NewBindPhoneActivity,
                        com.comm.ui.R.color.coupon_state_gray
                    )
                )
            }
        }
    }

    /**
     * Attached only to the code field, so this background is recalculated only when the code text
     * changes, not when the phone number changes.
     */
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Any non-empty code qualifies, but the phone number must have at least 10 characters.
            if (!TextUtils.isEmpty(binding.etPhone.text)
                && !TextUtils.isEmpty(binding.etPsd.text) && binding.etPhone.text.length >= 10
            ) {
                binding.btnBind.setBackgroundResource(R.drawable.shape_corners_48dp_gradient_orange)
            } else {
                binding.btnBind.setBackgroundResource(R.drawable.shape_bind_phone_bg)
            }
        }
    }

    /**
     * Declared after the watchers but lazy, so the watchers inflate or reuse it only when text
     * changes, not when they are constructed.
     */
    private val binding: ActivityNewBindPhoneBinding by lazy {
        inflate<ActivityNewBindPhoneBinding>(R.layout.activity_new_bind_phone)
    }

    /**
     * Created on the first tap and reused afterwards. It is null until then, which is why
     * onDestroy uses a safe call.
     */
    private var countDownTimer: VerifyCodeTextTimer? = null

    private var orderType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        // Observers are registered on every onCreate, whether or not contentBinding already
        // exists.
        observeViewModel()

        if (contentBinding == null) {
            showDefaultContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    companion object {
        const val DISCOUNT_ORDER = "discount_order" //折扣订单
        const val BARGAIN_ORDER = "bargain_order" //砍价订单
        const val COUPON_ORDER = "coupon_order" //优惠券订单

        /**
         * Returned as the result code in place of RESULT_OK. Callers must check for 3.
         */
        const val RESULT_CODE = 3
    }

    private fun readIntentExtras() {
        orderType = intent.getStringExtra("type")
    }

    override fun getToolbar(): Toolbar? {
        binding.appbarLayout.tbItem.title = "添加手机号"
        return binding.appbarLayout.tbItem
    }

    override fun onRetry() {

    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        setupViews()
        return binding
    }

    private fun setupViews() {
        //倒计时
        binding.btnVerification.setOnClickListener {
            val map = mutableMapOf<String, String>()
            // Only an empty field is rejected here. A number shorter than 10 characters is still
            // sent.
            if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
                showMessage(this@NewBindPhoneActivity, "电话不能为空")
                return@setOnClickListener
            }
            if (countDownTimer == null) {
                countDownTimer = VerifyCodeTextTimer(60000, 1000, binding.btnVerification)
            }
            // The countdown starts before the request goes out and keeps running even if the
            // request fails.
            countDownTimer?.start()
            map["user_tel"] = binding.etPhone.text.toString()
            // The zone is hard-coded, while the returned "regionNum" extra is "86" without the
            // plus sign.
            map["user_tel_zone"] = "+86"
            viewModel.requestBindPhone(map)
        }
        binding.btnBind.setOnClickListener {
            // These hold lengths, not the text. The actual strings are read again when the map is
            // built.
            val phone = binding.etPhone.text.toString().length
            val code = binding.etPsd.text.toString().length
            if (phone == 0) {
                showMessage(this@NewBindPhoneActivity, "电话不能为空")
                return@setOnClickListener
            }
            if (code == 0) {
                showMessage(this@NewBindPhoneActivity, "验证码不能为空")
                return@setOnClickListener
            }
            val map = hashMapOf<String, String>()
            map["user_tel"] = binding.etPhone.text.toString()
            map["user_tel_zone"] = "+86"
            map["verification_code"] = binding.etPsd.text.toString()
            viewModel.requestBindTel(map)
        }
        // The watchers run only on the first edit, so the initial button styles come from the
        // layout.
        binding.etPhone.addTextChangedListener(phoneTextWatcher)
        binding.etPsd.addTextChangedListener(codeTextWatcher)
    }

    private fun observeViewModel() {
        viewModel.stateData.observe(this, Observer {
            // Only the success code is handled. Failures produce no message in this observer.
            if (it.state == BindPhoneViewModel.bindSuccessCode) {
                showMessage(this@NewBindPhoneActivity, "绑定成功")
                if (!TextUtils.isEmpty(orderType)) {
                    // Any unknown type falls back to the same class as DISCOUNT_ORDER. The class
                    // only labels the result Intent and is never started here.
                    val intent = when (orderType) {
                        COUPON_ORDER -> { //优惠券订单
                            Intent(this, BuyCouponActivity::class.java)
                        }
                        DISCOUNT_ORDER -> { //折扣码订单
                            Intent(this, DiscountOrderConfirmActivity::class.java)
                        }
                        BARGAIN_ORDER -> { //砍价订单
                            Intent(this, ConfirmOrderActivity::class.java)
                        }
                        else -> {
                            Intent(this, DiscountOrderConfirmActivity::class.java)
                        }
                    }
                    intent.putExtra("phoneNum", binding.etPhone.text.toString())
                    intent.putExtra("regionNum", "86")
                    // With no order type, "绑定成功" (bind successful) is shown but the screen stays
                    // open and no result is set.
                    setResult(RESULT_CODE, intent)
                    finish()
                }
            }

        })
    }

}
