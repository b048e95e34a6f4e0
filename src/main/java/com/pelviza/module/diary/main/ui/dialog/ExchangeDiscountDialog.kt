/*
 * Shows an exchange confirmation popup whose message SpanTextHelper builds from an amount and a
 * shop name passed to create. onCreateView clears the window background, inflates the binding and
 * calls bindViews, which fills the message and wires the two buttons. Cancel dismisses. Confirm
 * only calls the listener from setOnConfirmClickListener and leaves the dialog open, so closing it
 * afterwards is left to that listener.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogExchangeDiscountBinding

class ExchangeDiscountDialog : DialogFragment() {

    private var binding: DialogExchangeDiscountBinding? = null

    private fun bindViews() {
        // If arguments exist, both keys must be present or the !! calls throw; create always puts
        // both. activity!! needs the fragment to be attached.
        if (arguments != null) {
            val amount = arguments!!.getString("amount")
            val shopName = arguments!!.getString("shopName")
            SpanTextHelper.setExchangeConfirmText(activity!!, binding!!.tvContent, amount!!, shopName!!)
        }
        // The buttons are wired even when no arguments were given, in which case the message keeps
        // its layout content.
        binding!!.let {
            it.cancelText.setOnClickListener { onCancelClick(it) }
            it.confirmText.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private var confirmListener: ConfirmClickListener? = null

    private fun onConfirmClick(view: View) {
        // No dismiss happens here, and without a listener this button does nothing.
        confirmListener?.onClick()
    }

    interface ConfirmClickListener {
        fun onClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflates into the container when one is given and without a parent otherwise.
        binding = if (container != null) {
            inflate<DialogExchangeDiscountBinding>(R.layout.dialog_exchange_discount, container)
        } else
            inflate<DialogExchangeDiscountBinding>(R.layout.dialog_exchange_discount)

        bindViews()

        return binding?.root
    }

    /*监听*/
    fun setOnConfirmClickListener(listener: ExchangeDiscountDialog.ConfirmClickListener) {
        confirmListener = listener
    }

    companion object Factory {

        /**
         * Both values are stored as strings under the keys that bindViews reads with !!.
         */
        fun create(amount: String, shopName: String): ExchangeDiscountDialog {
            val newInstance = ExchangeDiscountDialog()
            newInstance.arguments = Bundle().apply {
                putString("amount", amount)
                putString("shopName", shopName)
            }
            return newInstance
        }
    }
}
