package com.pelviza.module.me.login.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelviza.daldara.R

/**
 * The "other ways to sign in" choice of the login screen: QQ, Weibo, or close.
 */
class OtherLoginDialog : DialogFragment() {

    interface OtherLoginClickListener {
        fun onQqLogin()

        /**
         * Called by the Weibo entry; the login screen starts the SINA login from it.
         */
        fun onCancelled()
    }

    private var listener: OtherLoginClickListener? = null

    fun setOnOtherLoginClickListener(listener: OtherLoginClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_other_login, container, false)
        view.findViewById<View>(R.id.tv_login_qq)?.setOnClickListener { listener?.onQqLogin() }
        view.findViewById<View>(R.id.tv_login_weibo)?.setOnClickListener { listener?.onCancelled() }
        view.findViewById<View>(R.id.tv_login_close)?.setOnClickListener { dismiss() }
        return view
    }
}
