/*
 * Shows a result dialog whose icon, button text, title and body come from the arguments set by
 * newInstance. onCreateView blocks cancel, outside touch and the back key, reads the arguments,
 * inflates the layout and fills it, so the user cannot close the dialog directly. tvBind only
 * forwards to an OnConfirmListener, which must be set through setOnBindAccountDialogClickListener.
 * Without a listener, the click does nothing.
 */
package com.pelviza.module.me.login.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogBindAccountBinding

class BindAccountDialog : DialogFragment() {

    companion object {

        const val STATE_FAIL = 2010

        const val STATE_SUCCESS = 2011

        /**
         * Passing values as arguments lets them survive fragment re-creation; state should be
         * STATE_FAIL or STATE_SUCCESS for updateView to set the icon and button text.
         */
        fun newInstance(state: Int, title: String, content: String): BindAccountDialog {
            val dialog = BindAccountDialog()
            val bundle = Bundle()
            bundle.putInt("state", state)
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var binding: DialogBindAccountBinding? = null
    /**
     * Stays 0 when no arguments are present, which matches neither constant, so the icon and
     * button text keep the layout's values.
     */
    private var state = 0
    private var title: String? = null
    private var content: String? = null
    private var listener: OnConfirmListener? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the back key so it cannot dismiss the dialog;
        // other keys pass through.
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        if (dialog!!.window != null) {
            // ColorDrawable(0) is fully transparent, so the layout's own background shows instead
            // of the window's default one.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        readArguments()
        // With a container, the layout is inflated against it; otherwise it is inflated without a
        // parent.
        binding = if (container != null) inflate(R.layout.dialog_bind_account, container) else inflate(
                R.layout.dialog_bind_account
        )
        updateView()
        bindListener()
        return binding?.root
    }

    private fun readArguments() {
        if (arguments != null) {
            state = arguments!!.getInt("state")
            title = arguments!!.getString("title")
            content = arguments!!.getString("content")
        }
    }

    private fun updateView() {
        when (state) {
            STATE_FAIL -> {
                binding!!.tvBind.text = "直接进入首页"
                binding!!.ivState.setImageResource(R.drawable.icon_dialog_main_fail)
            }
            STATE_SUCCESS -> {
                binding!!.tvBind.text = "绑定微信"
                binding!!.ivState.setImageResource(R.drawable.icon_dialog_main_success)
            }
        }
        // A null or empty title or content keeps the text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            binding!!.tvState.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            binding!!.tvContent.text = content
        }
        binding!!.tvBind.setOnClickListener(this::onConfirmClicked)
    }

    private fun bindListener() {

    }

    /**
     * Does not dismiss the dialog; the listener decides what happens next.
     */
    private fun onConfirmClicked(view: View) {
        if (listener != null) {
            listener!!.onConfirm()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    fun setOnBindAccountDialogClickListener(listener: OnConfirmListener) {
        this.listener = listener
    }
}
