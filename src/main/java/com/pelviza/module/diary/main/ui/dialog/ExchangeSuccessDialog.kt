/*
 * Shows an exchange success notice whose body text is a string passed to create. onCreateView
 * clears the window background, inflates the binding and calls bindViews. bindViews sets the body,
 * the fixed title and the fixed button text. The only button dismisses the dialog, and the class
 * has no listener.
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
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogExchangeSuccessBinding

class ExchangeSuccessDialog : DialogFragment() {

    private var binding: DialogExchangeSuccessBinding? = null

    private fun bindViews() {
        // Without arguments the body keeps its layout content; a bundle lacking "text" sets it to
        // null.
        if (arguments != null) {
            val string = arguments!!.getString("text")
            binding!!.contentText.text = string
        }

        // The also/let chain only orders two steps: it sets the fixed texts, then attaches the
        // click listener. The Unit value it passes along is never used.
        Unit.also {
            binding!!.titleText.text = "兑换成功"
            binding!!.bindText.text = "我知道了"
            it
        }
            .let {
                binding!!.bindText.setOnClickListener { onOkClick(it) }
            }
    }

    /**
     * Only dismisses, with no callback to the caller.
     */
    private fun onOkClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = if (container != null) {
            inflate<DialogExchangeSuccessBinding>(R.layout.dialog_exchange_success, container)
        } else
            inflate<DialogExchangeSuccessBinding>(R.layout.dialog_exchange_success)

        bindViews()

        return binding?.root
    }

    companion object Factory {

        /**
         * The text is stored under "text", the key bindViews reads.
         */
        fun create(text: String): ExchangeSuccessDialog {
            val newInstance = ExchangeSuccessDialog()
            newInstance.arguments = Bundle().apply {
                putString("text", text)
            }
            return newInstance
        }
    }
}
