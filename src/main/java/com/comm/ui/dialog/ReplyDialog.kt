/*
 * Action dialog offering report, optional delete and cancel for one piece of content. newInstance
 * stores the text and delete flag in the fragment arguments. onCreateView reads them back,
 * inflates the binding and calls initView, which fills the views and wires taps to the caller's
 * ReplyClickListener. The listener is a plain field set through setOnReplyClickListener, so it
 * must be set before a tap to receive callbacks, and after the fragment is recreated it is null
 * and the callbacks are skipped.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.comm.core.extend.inflate
import com.comm.core.utils.ToastUtils
import com.comm.ui.R
import com.comm.ui.databinding.DialogReplyBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 举报、删除弹窗
 */
class ReplyDialog : DialogFragment() {

    /**
     * Set in onCreateView and read with !! in initView, so initView may run only after inflation.
     */
    private var binding: DialogReplyBinding? = null
    private var content: String? = null
    private var showDelete: Boolean? = null
    private var listener: ReplyClickListener? = null

    companion object {
        /**
         * Values go into the arguments Bundle so the framework can restore them when it recreates
         * the fragment.
         */
        fun newInstance(content: String, showDelete: Boolean): ReplyDialog {
            val dialog = ReplyDialog()
            val data = Bundle()
            data.putString("content", content)
            data.putBoolean("showDelete", showDelete)
            dialog.arguments = data
            return dialog
        }
    }

    private fun initView() {

        // A null content leaves the layout's default text in place.
        if (content != null) {
            binding!!.contentText.text = content
        }
        // Only an explicit true shows the delete entry; null or false uses GONE so it takes no
        // space.
        binding!!.deleteText.visibility = if (showDelete == true) View.VISIBLE else View.GONE

        binding!!.replyText.setOnClickListener {
            listener?.onReply()
        }
        binding!!.deleteText.setOnClickListener {
            listener?.onDelete()
        }
        // Tapping report notifies the listener at once, then waits 500 ms in the fragment's
        // lifecycle scope before showing the "reported, will be handled within 24 hours" toast and
        // dismissing; if the fragment is destroyed during the wait, the coroutine is cancelled and
        // neither happens.
        binding!!.replyText.setOnClickListener {
            listener?.onReply()
            lifecycleScope.launch {
                delay(500)
                ToastUtils.showTextToast("已举报，我们会尽快审核并在24小时之内进行处理")
                dismiss()
            }
        }
        binding!!.cancelContainer.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the theme's
        // black fill.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Arguments are null only when the dialog was built without newInstance.
        if (arguments == null) {
            dismiss()
            return null
        }
        content = arguments!!.getString("content")
        // getBoolean yields false when the key is absent.
        showDelete = arguments!!.getBoolean("showDelete")
        binding = if (container != null) {
            inflate(R.layout.dialog_reply, container) as DialogReplyBinding
        } else {
            inflate(R.layout.dialog_reply) as DialogReplyBinding
        }
        initView()
        return binding?.root
    }

    fun setOnReplyClickListener(listener: ReplyClickListener) {
        this.listener = listener
    }

    interface ReplyClickListener {
        fun onReply()
        fun onDelete()
    }
}
