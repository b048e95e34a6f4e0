/*
 * An Epoxy row offering Alipay or WeChat Pay as two checkable buttons, each also reachable by
 * tapping its row. setSpec and both checked-change listeners go through setCurrentMethod, which
 * stores the choice, syncs the buttons and reports it.
 */
package com.module.index.order.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.module.index.databinding.EpoxyOrderPaymentBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentMethod @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private val binding = EpoxyOrderPaymentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Written only by setCurrentMethod; it starts as AliPay.
     */
    private var spec: PaymentMethodSpec = PaymentMethodSpec.AliPay

    @ModelProp
    fun setSpec(spec: PaymentMethodSpec) {
        setCurrentMethod(spec)
    }

    init {
        binding.alipay.setOnClickListener {
            binding.alipayModel.performClick()
        }
        binding.wxpay.setOnClickListener {
            binding.wechatModel.performClick()
        }
        // Unchecking a button while the other is unchecked rechecks it, so a user tap cannot leave
        // both buttons unchecked.
        binding.alipayModel.setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            if (isChecked) {
                setCurrentMethod(PaymentMethodSpec.AliPay)
            } else if (!binding.wechatModel.isChecked) {
                // cannot turn alipay off manually
                binding.alipayModel.isChecked = true
            }
        }
        binding.wechatModel.setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            if (isChecked) {
                setCurrentMethod(PaymentMethodSpec.WechatPay)
            } else if (!binding.alipayModel.isChecked) {
                // cannot turn wechat pay off manually
                binding.wechatModel.isChecked = true
            }
        }
    }

    var onPaymentMethodChanged: ((PaymentMethodSpec) -> Unit)? = null
        @CallbackProp set

    /**
     * Reports on every call, including during binding and when the value is unchanged. In a switch
     * from AliPay to WechatPay, unchecking alipayModel finds wechatModel still unchecked, so the
     * listener rechecks it and re-enters with AliPay. The next line then applies WechatPay, which
     * is the final state.
     */
    private fun setCurrentMethod(value: PaymentMethodSpec) {
        spec = value
        binding.alipayModel.isChecked = value == PaymentMethodSpec.AliPay
        binding.wechatModel.isChecked = value == PaymentMethodSpec.WechatPay
        onPaymentMethodChanged?.invoke(value)
    }
}
