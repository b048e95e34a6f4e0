/*
 * Shows a VIP upgrade dialog whose body text is styled by SpanTextHelper and whose single button
 * notifies an OnOpenVipClickListener and then closes. newInstance puts a message in the arguments
 * under "msg", and setupViews, called from onCreateView after the binding is inflated, reads it
 * into msg. The unqualified R here is com.module.me.R, which supplies the body text style, so the
 * layout is referenced through the fully qualified com.pelviza.daldara.R.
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
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.databinding.DialogOpenVipBinding
import com.module.me.R

class OpenVipDialog : DialogFragment() {

    private var binding: DialogOpenVipBinding? = null
    private var msg: String? = null
    private var listener: OnOpenVipClickListener? = null

    companion object {

        fun newInstance(msg: String): OpenVipDialog {
            val dialog = OpenVipDialog()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            dialog.arguments = bundle
            return dialog
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        arguments?.let {
            msg = it.getString("msg")
        }
        SpanTextHelper.setBlackCardUpgradeText(context!!, binding!!.contentText, R.style.darkGreyFont14Style, com.comm.ui.R.style.primaryFont14Style)
        binding!!.bindText.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // Notifies the listener first, then dismisses; without a registered listener the button
        // only closes the dialog.
        listener?.onConfirm()
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //设置背景透明
        dialog!!.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = if (container != null) inflate(com.pelviza.daldara.R.layout.dialog_open_vip, container) else inflate(com.pelviza.daldara.R.layout.dialog_open_vip)
        setupViews()
        return binding?.root
    }

    fun setOnOpenVipClickListener(listener: OnOpenVipClickListener) {
        this.listener = listener
    }

    interface OnOpenVipClickListener {
        fun onConfirm()
    }

}
