/*
 * Message dialog with an optional title, optional content and a confirm button that closes it.
 * newInstance stores only the strings that are not null. onCreateView reads them back, and
 * initViews shows or hides each text view to match. Closing the dialog by any route reaches the
 * TipsDismissListener through the dismiss hook installed in onStart.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.comm.core.extend.setOnClick
import com.comm.ui.R
import com.comm.ui.databinding.DialogTipsBinding

class TipsDialog : DialogFragment() {

    private var binding: DialogTipsBinding? = null
    private var title: String? = null
    private var content: String? = null
    private var listener: TipsDismissListener? = null

    companion object {
        /**
         * A null value leaves its key out, so the later read gets null and the matching view is
         * hidden. The Bundle is set even when empty, so the null-arguments check still passes.
         */
        fun newInstance(title: String? = null, content: String? = null): TipsDialog {
            val dialog = TipsDialog()
            val data = Bundle()
            if (title != null) {
                data.putString("title", title)
            }
            if (content != null) {
                data.putString("content", content)
            }
            dialog.arguments = data
            return dialog
        }
    }

    private fun initViews() {
        // GONE rather than INVISIBLE, so a missing title takes no space.
        if (title != null){
            binding!!.tvTitle.visibility = View.VISIBLE
            binding!!.tvTitle.text = title
        }else{
            binding!!.tvTitle.visibility = View.GONE
        }
        if (content != null){
            binding!!.tvContent.text = content
            binding!!.tvContent.visibility = View.VISIBLE
        }else{
            binding!!.tvContent.visibility = View.GONE
        }
        // Confirm only dismisses; the listener is notified from the dismiss hook set in onStart.
        binding!!.tvConfirm.setOnClick {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (arguments == null) {
            dismiss()
            return null
        }
        title = arguments!!.getString("title")
        content = arguments!!.getString("content")
        binding = if (container != null) {
            inflate(R.layout.dialog_tips, container) as DialogTipsBinding
        } else {
            inflate(R.layout.dialog_tips) as DialogTipsBinding
        }
        initViews()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // This replaces the Dialog's dismiss listener, which DialogFragment uses for itself.
        // Forwarding to the fragment's onDismiss after notifying the caller keeps the fragment's
        // own dismiss handling running.
        dialog?.setOnDismissListener {
            listener?.onDismiss()
            this@TipsDialog.onDismiss(it)
        }
    }

    /**
     * Plain field, so after recreation it is null and dismissal notifies no one.
     */
    fun setConfirmClickListener(listener: TipsDismissListener) {
        this.listener = listener
    }

    interface TipsDismissListener {
        fun onDismiss()
    }
}
