/*
 * Lets the user type a coupon code for the product passed in the intent, verifies it through
 * LuckyLionViewModel and returns the outcome to the calling screen with setResult. A successful
 * check returns the code, an is_use of 1 and the fee from the response. The "don't use coupon"
 * row, shown only when a product_coupon extra is present, returns is_use 0 without any check. The
 * verify button turns orange when the input has text and grey when it is empty. The loading dialog
 * is shown when a check starts and closed when either a coupon response or an error state arrives.
 */
package com.module.index.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.module.index.R
import com.module.index.databinding.ActivityLuckyLionCouponVerificationBinding
import com.module.index.model.LuckyLionViewModel

@Route(path = "/Index/LuckyLionCouponVerificationActivity")
class LuckyLionCouponVerificationActivity : UIActivity<ActivityLuckyLionCouponVerificationBinding>() {

    private val viewModel: LuckyLionViewModel by lazy { ViewModelProviders.of(this).get(LuckyLionViewModel::class.java) }

    private var productId: String? = null
    private var skuId: String? = null
    private var productCoupon: String? = null

    override fun prepareViewState(savedInstanceState: Bundle?) {
        // product_id is required, sku_id is optional and is passed on to verification as is, and
        // product_coupon only controls whether the skip row is shown.
        productId = intent.getStringExtra("product_id")
        skuId = intent.getStringExtra("sku_id")
        productCoupon = intent.getStringExtra("product_coupon")

        // A missing product id shows a "product not found" toast and closes the screen.
        if (productId == null) {
            ToastUtils.showTextToast("商品不存在")
            finish()
        }
    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder()
            .title("验证券码")
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        // There is nothing to fetch up front, so the input form is shown at once.
        showContent()
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_lucky_lion_coupon_verification
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, viewRoot: View) {
        // 设置不使用优惠卷的可见性
        if (productCoupon != null && !productCoupon.isNullOrEmpty()) {
            binding.noUseLayout.setVisibility(View.VISIBLE)
        } else {
            binding.noUseLayout.setVisibility(View.GONE)
        }

        // 监听输入框变化
        binding.couponInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The style is taken from the field's current text, so deleting the last character
            // switches the button back to grey.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(binding.couponInput.text.toString())) {
                    binding.btVerification.setBackgroundResource(R.drawable.shape_gradient24_orange)
                    binding.btVerification.setTextColorRes(R.color.white)
                } else {
                    binding.btVerification.setBackgroundResource(R.drawable.shape_corners24_ee)
                    binding.btVerification.setTextColorRes(R.color.lightGrey)
                }
            }
        })

        // 验证按钮点击
        binding.btVerification.setOnClickListener {
            val coupon = binding.couponInput.text.toString()
            if (coupon.isNotEmpty()) {
                // The dialog stays up until the coupon observer or an error state dismisses it.
                showLoadingDialog()
                viewModel.verifyCoupon(productId!!, coupon, skuId)
            } else {
                ToastUtils.showTextToast("券码不能为空")
            }
        }

        // 不使用优惠卷按钮点击
        binding.noUseLayout.setOnClickListener {
            // The Intent is only a result carrier. The typed code is sent back even though is_use
            // 0 marks it unused.
            val coupon = binding.couponInput.text.toString()
            val intent = Intent(this, LuckyLionOrderConfirmActivity::class.java)
            intent.putExtra("coupon", coupon)
            intent.putExtra("is_use", 0)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun observeViewModel() {
        viewModel.coupon.observe(this) { data ->
            dismissLoadingDialog()
            // Only the exact result string "success" accepts the code. Any other result keeps the
            // screen open and shows the server's message.
            if (data.result == "success") {
                ToastUtils.showSuccessToast("${data.message}")
                val coupon = binding.couponInput.text.toString()
                val intent = Intent(this, LuckyLionOrderConfirmActivity::class.java)
                intent.putExtra("coupon", coupon)
                intent.putExtra("is_use", 1)
                intent.putExtra("fee", data.fee)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtils.showTextToast("${data.message}")
            }
        }

        // Only error states matter here: they close the dialog so the user can edit the code and
        // try again.
        viewModel.stateData.observe(this) { stateData ->
            if (stateData.state == BaseViewModel.STATE_ERROR) {
                dismissLoadingDialog()
            }
        }
    }

    override fun onRetry() {
    }
}
