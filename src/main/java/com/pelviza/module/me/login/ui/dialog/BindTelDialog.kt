package com.pelviza.module.me.login.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelviza.daldara.R

/**
 * Asks the user to bind a phone number before going on: a title, a message and one action button
 * whose click the caller handles (usually by opening BindPhoneNumberActivity); the cancel button
 * only closes the dialog.
 */
class BindTelDialog : DialogFragment() {

    companion object {
        /**
         * Values go through arguments so the fragment can be recreated with them.
         */
        fun newInstance(title: String, content: String, buttonText: String): BindTelDialog {
            val dialog = BindTelDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("button", buttonText)
            dialog.arguments = bundle
            return dialog
        }
    }

    fun interface BindTelClickListener {
        fun onConfirm()
    }

    private var listener: BindTelClickListener? = null

    fun setOnBindTelClickListener(listener: BindTelClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(R.layout.dialog_bind_tel, container, false)
        view.findViewById<TextView>(R.id.tv_title)?.text = arguments?.getString("title")
        view.findViewById<TextView>(R.id.tv_content)?.text = arguments?.getString("content")
        view.findViewById<TextView>(R.id.tv_bind)?.apply {
            text = arguments?.getString("button")
            setOnClickListener { listener?.onConfirm() }
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        return view
    }
}
