/*
 * Shows a modal agreement prompt that cannot be closed by Back, by touching outside or by
 * cancelling, and reports its two buttons to an OnAgreementCancelListener. The dialog adds itself
 * with a back-stack entry and records the commit id in backStackId. dismiss passes that id to
 * popShownEntry and falls back to the normal DialogFragment dismissal when that returns false.
 * Register the listener before the user can click, since the buttons only forward to it and never
 * close the dialog themselves.
 */
package com.module.index.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.comm.core.extend.inflate
import com.comm.core.extend.setOnClick
import com.module.index.R
import com.module.index.databinding.DialogAgreementBinding
import com.module.index.util.AgreementTextHelper
import com.comm.ui.dialog.popShownEntry

/**
 * 协议对话框
 *
 */
class AgreementDialog : DialogFragment() {

    private var binding: DialogAgreementBinding? = null

    private var listener: OnAgreementCancelListener? = null

    /**
     * -1 means no commit id is held: before show, after a show that threw, or after a successful
     * pop.
     */
    private var backStackId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }

        if (dialog?.window != null) {
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = if (container != null) inflate(R.layout.dialog_agreement, container) else inflate(
            R.layout.dialog_agreement)

        initView()
        return binding!!.root
    }

    private fun initView() {
        val context = context!!

        AgreementTextHelper.setAgreementText(context, binding!!.tvAgreement)

        binding!!.tvBind.setOnClick { listener?.onAgree() }
        binding!!.tvCancel.setOnClick { listener?.onCancel() }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
                .addToBackStack(null)
            // commitAllowingStateLoss lets the dialog show even after state is saved, and its
            // return value is the back-stack id that dismiss needs later.
            backStackId = transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // This follows the same path as the other show overload plus an open transition, and
        // returns the commit id as DialogFragment.show does.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(this, tag)
            .addToBackStack(null)
        return transaction.commitAllowingStateLoss().also { backStackId = it }
    }

    /** Pops the back stack entry that show added, so it does not eat the next Back. */
    override fun dismiss() {
        if (popShownEntry(backStackId)) backStackId = -1 else super.dismiss()
    }

    private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Every Back key event, both down and up, is consumed, which together with the
        // non-cancelable settings keeps the dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }

    fun setOnAgreementCancelListener(listener: OnAgreementCancelListener) {
        this.listener = listener
    }

    interface OnAgreementCancelListener {
        fun onCancel() // 取消
        fun onAgree()
    }

    companion object {
        fun createInstance(): AgreementDialog {
            return AgreementDialog()
        }
    }
}
