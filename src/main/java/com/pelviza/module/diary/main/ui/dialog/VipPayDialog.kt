/*
 * Shows a frameless payment dialog with the price, a choice of payment method and a pay button.
 * The price comes in through the arguments, is read in onCreateView and shown by setupViews. The
 * radio group updates payType as the user picks, and the pay button reports that value to the
 * listener set by setOnConfirmPayClickListener before dismissing. The close icon and the
 * background view only dismiss.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.comm.ui.bean.order.PayType
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogVipPayBinding

/**
 * Vip支付
 */
class VipPayDialog :
    DialogFragment() {

    private var binding: DialogVipPayBinding? = null

    private var price: String? = null //会员价格
    /**
     * Defaults to ALI, so confirming without touching the radio group reports ALI.
     */
    private var payType: PayType = PayType.ALI //支付方式

    private var confirmListener: ConfirmPayListener? = null

    interface ConfirmPayListener {
        fun onConfirmPay(payType: PayType)
    }

    fun setOnConfirmPayClickListener(listener: ConfirmPayListener) {
        this.confirmListener = listener
    }

    companion object {
        fun newInstance(price: String): VipPayDialog {
            val categoryListDialog = VipPayDialog()
            val bundle = Bundle()
            bundle.putString("price", price)
            categoryListDialog.arguments = bundle
            return categoryListDialog
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        //显示价格
        if (null != price) {
            // The price is shown with a yuan sign in front, e.g. "30" becomes "￥30"; when no price
            // was passed, the layout's own text is left as it is.
            binding!!.tvPrice.text = "￥$price"
        }

        binding!!.ivClose.setOnClickListener {
            onCloseClicked(it)
        }
        binding!!.vBg.setOnClickListener {
            onCancelClicked(it)
        }
        binding!!.tvPay.setOnClickListener {
            onConfirmClicked(it)
        }
        binding!!.rgPay.setOnCheckedChangeListener { group, id ->
            onPayTypeChanged(group, id)
        }
    }

    /**
     * 关闭
     * @param view
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * 取消
     * @param view
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * 确认支付
     * @param view
     */
    private fun onConfirmClicked(view: View) {
        // The listener is called before dismiss; with no listener set, paying only closes the
        // dialog.
        confirmListener?.onConfirmPay(payType)
        dismiss()
    }

    /**
     * 选择支付类型
     * @param group
     * @param id
     */
    private fun onPayTypeChanged(group: RadioGroup, id: Int) {
        // Any id other than the two known buttons returns early, so payType keeps its previous
        // value rather than being reset.
        payType = when (id) {
            R.id.rb_ali -> {
                PayType.ALI
            }
            R.id.rb_wx -> {
                PayType.WX
            }
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        arguments?.let {
            price = it.getString("price")
        }
        binding = if (container != null) inflate(R.layout.dialog_vip_pay, container) else inflate(R.layout.dialog_vip_pay)
        setupViews()
        return binding?.root
    }
}
