/*
 * Shows a prompt with fixed text, an image confirm button and a close button, and it takes no
 * arguments. onCreateView makes the window background transparent, builds the binding and hands
 * off to initView. initView sets the text, loads the confirm image and wires both buttons. Close
 * only dismisses. Confirm dismisses and then notifies the ConfirmClickListener registered through
 * setOnConfirmClickListener.
 */
package com.module.index.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.createBinding
import com.comm.core.extend.inflateBinding
import com.comm.core.utils.picture.ImageLoader2
import com.module.index.R
import com.module.index.databinding.DialogCreateVaultBinding

class CreateVaultDialog : DialogFragment() {

    private var binding: DialogCreateVaultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = if (container != null) {
            inflateBinding(R.layout.dialog_create_vault, container)
        } else {
            createBinding(R.layout.dialog_create_vault)
        }
        initView()
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding!!.tvContent.text = "首次打卡最高可获得60元"
        ImageLoader2.loadFragmentImage(this, R.drawable.ic_vault_check, binding!!.ivConfirm)
        binding!!.ivClose.setOnClickListener { onCancelClick(it) }
        binding!!.ivConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private var confirmListener: ConfirmClickListener? = null

    interface ConfirmClickListener {
        fun onConfirm()
    }

    /**
     * Dismiss comes before the callback, so the listener runs after dismissal has started. With no
     * listener set, confirm behaves the same as close.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        confirmListener?.onConfirm()
    }

    /**
     * A single listener is held, so each call replaces the previous one.
     */
    fun setOnConfirmClickListener(listener: ConfirmClickListener) {
        this.confirmListener = listener
    }

}
