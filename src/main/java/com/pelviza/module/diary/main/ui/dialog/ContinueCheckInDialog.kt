/*
 * Shows a check-in success popup whose subsidy amount comes from a string argument. create stores
 * that amount under the "content" key. When the view is created, onCreateView clears the window
 * background, inflates the binding and calls bindContent. bindContent parses and formats the
 * amount, fills the fixed texts and wires both buttons. The continue button calls the listener set
 * through setOnContinueCheckInClickListener and then dismisses; the close icon only dismisses.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogContinueCheckInBinding
import java.text.DecimalFormat

class ContinueCheckInDialog : DialogFragment() {

    private var binding: DialogContinueCheckInBinding? = null

    private var content: String? = null

    /**
     * Keeps at least one integer digit and exactly one decimal, so 5 formats as "5.0" and 0.5 as
     * "0.5".
     */
    val decimalFormat = DecimalFormat("#0.0")

    private var continueListener: ContinueClickListener? = null

    @SuppressLint("SetTextI18n")
    private fun bindContent() {
        // Only create sets arguments, so after this check requireArguments cannot throw; content
        // stays null when the key is absent.
        if (arguments != null) {
            content = requireArguments().getString("content")
        }
        // A null, absent or non-numeric string falls back to 0 and shows "0.0"; a string such as
        // "5" shows "5.0".
        val price = decimalFormat.format(content?.toFloatOrNull() ?: 0)

        // binding must already be set, which holds because onCreateView assigns it just before
        // calling this method.
        binding!!.let {
            it.titleText.text = "打卡成功"
            it.contentText.text = "获得${price}元无门槛平台补贴"
            it.bindText.text = "继续打卡"
            it.closeIcon.setOnClickListener { onCloseClick(it) }
            it.bindText.setOnClickListener { onContinueClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onContinueClick(view: View) {
        // The listener runs before dismiss, and with no listener set the button only closes the
        // dialog.
        continueListener?.onClick()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is non-null only when the fragment is shown as a dialog, and the !! throws
        // otherwise.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflates into the container when one is given and without a parent otherwise.
        binding = if (container != null)
            inflate<DialogContinueCheckInBinding>(R.layout.dialog_continue_check_in, container)
        else
            inflate<DialogContinueCheckInBinding>(R.layout.dialog_continue_check_in)

        bindContent()

        return binding?.root
    }

    /*监听*/
    fun setOnContinueCheckInClickListener(listener: ContinueCheckInDialog.ContinueClickListener) {
        // The listener is kept only in this field, not in the arguments bundle.
        continueListener = listener
    }

    interface ContinueClickListener {
        fun onClick()
    }

    companion object Factory {
        /**
         * The amount is passed as a string and parsed only when the view is bound, so bad input
         * does not fail here.
         */
        fun create(content: String): ContinueCheckInDialog {
            val newInstance = ContinueCheckInDialog()
            newInstance.arguments = Bundle().apply {
                putString("content", content)
            }
            return newInstance
        }
    }
}
