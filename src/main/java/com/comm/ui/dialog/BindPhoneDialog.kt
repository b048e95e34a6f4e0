/*
 * Shows a title, body text and one confirm button, with the three strings passed through
 * newInstance and kept in the fragment arguments. onCreateView inflates the layout and caches the
 * three text views. It then calls bindArguments to copy the strings in and setupConfirmClick to
 * route the button to the listener; both need the views to be found first. A confirm tap only
 * notifies the listener and never dismisses the dialog.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.comm.ui.R

/**
 * 绑定手机对话框
 */
class BindPhoneDialog : DialogFragment() {

    companion object {
        /**
         * The texts go into the arguments Bundle, so they are restored when the fragment is
         * recreated.
         */
        fun newInstance(title:String,content:String,confirm:String): BindPhoneDialog {
            val fragment = BindPhoneDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("confirm", confirm)
            fragment.arguments = args
            return fragment
        }
    }

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmView: TextView? = null
    /**
     * Held only in this field, not in the arguments; while it is null a confirm tap does nothing.
     */
    private var listener: OnBindTelClickListener? = null

    /**
     * 载入参数
     */
    private fun bindArguments() {
        // With no arguments the three views keep whatever text the layout defines.
        if (arguments != null) {
            val title = arguments?.getString("title")
            val content = arguments?.getString("content")
            val confirm=arguments?.getString("confirm")
            titleView?.text=title
            confirmView?.text=confirm
            contentView?.text=content
        }
    }

    /**
     * 设置确认按钮点击事件
     */
    private fun setupConfirmClick() {
        confirmView?.setOnClickListener { v -> onConfirmClick(v) }
    }

    /**
     * 确认按钮点击，回调监听器
     */
    private fun onConfirmClick(view: View) {
        listener?.onClick()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clearing the window background leaves only the inflated layout to draw what the user
        // sees.
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val rootView = inflater.inflate(R.layout.dialog_bind_mobile_number, container, false)
        titleView = rootView.findViewById(R.id.tv_title)
        contentView = rootView.findViewById(R.id.tv_content)
        confirmView = rootView.findViewById(R.id.bt_confirm)
        bindArguments()
        setupConfirmClick()
        return rootView
    }

    /**
     * 绑定手机对话框点击事件接口类
     */
    interface OnBindTelClickListener {
        fun onClick()
    }

    /**
     * 设置点击事件
     */
    fun setOnBindTelClickListener(listener: OnBindTelClickListener) {
        this.listener = listener
    }


    /**
     * No addToBackStack is called, so the commit id returned here is not a back stack entry id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(this, tag)
        return transaction.commitAllowingStateLoss()
    }


    /**
     * commitAllowingStateLoss lets the add go through after the host has saved its state; an
     * IllegalStateException raised here is logged and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }
    }
}
