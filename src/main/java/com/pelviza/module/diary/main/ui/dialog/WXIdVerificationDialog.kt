/*
 * Shows a frameless dialog with a name field and lets the user submit the text or cancel. The
 * confirm button dismisses the dialog, reads the text from etName and passes it to the
 * WxVerificationListener set by setOnWxVerificationClickListener. Cancel only dismisses.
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
import com.pelviza.daldara.databinding.DialogWxIdVerificationBinding

/**
 * 微信认证信息dialog
 *
 */
class WXIdVerificationDialog :
    DialogFragment() {

    private var binding: DialogWxIdVerificationBinding? = null

    private var listener: WxVerificationListener? = null

    interface WxVerificationListener {
        fun onIdSubmitted(idName: String)
    }

    fun setOnWxVerificationClickListener(listener: WxVerificationListener) {
        this.listener = listener
    }


    private fun setupViews() {
        binding!!.tvCancel.setOnClickListener {
            onCloseClicked(it)
        }
        binding!!.tvConfirm.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    /**
     * 点击关闭
     * @param view
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * 确认
     * @param view
     */
    private fun onSubmitClicked(view: View) {
        // binding is never set back to null in this class, so the name field is still reachable on
        // the next line after dismiss().
        dismiss()
        // The text is passed on exactly as typed, with no trimming or check, so an empty field
        // reaches the listener as an empty string.
        val idName = binding!!.etName.text.toString()
        listener?.onIdSubmitted(idName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        binding = if (container != null) inflate(R.layout.dialog_wx_id_verification, container) else inflate(R.layout.dialog_wx_id_verification)
        setupViews()
        return binding?.root
    }
}
