/*
 * Shows an optional title and an optional body with cancel and confirm buttons. A missing text
 * hides its view rather than showing it empty. newInstance stores only the non-null strings,
 * onCreateView reads missing ones back as null, and setupViews maps each to VISIBLE or GONE. A
 * confirm tap calls the interface listener, then the lambda callback, then dismisses; either, both
 * or neither may be set.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.inflateBindingInParent
import com.comm.core.extend.setOnClick
import com.comm.ui.R
import com.comm.ui.databinding.DialogConfirmBinding

/**
 * 确认对话框
 */
class ConfirmDialog : DialogFragment(){

    companion object {
        /**
         * Both texts may be omitted; an empty Bundle is still attached, so dialogs built here
         * always have arguments.
         */
        fun newInstance(title: String? =null, content: String? =null): ConfirmDialog {
            val fragment = ConfirmDialog()
            val args = Bundle()
            title?.let {
                args.putString("title", title)
            }
            content?.let {
                args.putString("content", content)
            }
            fragment.arguments = args
            return fragment
        }

    }

    private var binding: DialogConfirmBinding? = null
    private var title: String? = null
    private var content: String? = null
    private var listener: OnConfirmClickListener? = null
    /**
     * Set through setOnItemClickListener, which returns the dialog so the call can be chained
     * after newInstance.
     */
    private var callback: (()-> Unit)?= null


    private fun setupViews() {
        if (title != null) {
            binding!!.titleText.visibility= View.VISIBLE
            binding!!.titleText.text = title
        } else {
            binding!!.titleText.visibility= View.GONE
        }
        if (content != null){
            binding!!.contentText.text=content
            binding!!.contentText.visibility= View.VISIBLE
        }else{
            binding!!.contentText.visibility= View.GONE
        }
        binding!!.tvCancel.setOnClick {
            dismiss()
        }
        binding!!.tvConfirm.setOnClick {
            listener?.onClick()
            callback?.invoke()
            dismiss()
        }
    }

    fun setOnItemClickListener(itemClickListener:()->Unit): ConfirmDialog {
        callback=itemClickListener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Without arguments there is nothing to show, so the dialog dismisses itself and supplies
        // no view.
        if (arguments == null) {
            dismiss()
            return null
        }
        title = arguments!!.getString("title")
        content = arguments!!.getString("content")
        binding = if (container != null) inflateBindingInParent(R.layout.dialog_confirm, container) else inflateBinding(R.layout.dialog_confirm)

        setupViews()
        return binding?.root
    }

    /**
     * 确认对话框点击事件接口类
     */
    interface OnConfirmClickListener {
        fun onClick()
    }

    /**
     * 设置确认点击事件
     */
    fun setConfirmClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }


}
