/*
 * Shows a loading dialog with a title and a cancellable setting, both set by create and read from
 * the fragment arguments. The show overloads and dismiss use isAdded together with showPending so
 * that repeated show or dismiss calls do nothing. showPending is set by show(manager, tag) and
 * cleared by dismiss and onDismiss.
 */
package com.daldara.core.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.comm.core.R
import com.comm.core.databinding.DialogLoading2Binding
import splitties.bundle.put
import splitties.fragmentargs.arg

class LoadingDialog : AppCompatDialogFragment() {

    private val cancellable by arg<Boolean>()

    private val title by arg<String>()

    /**
     * True from show(manager, tag) until dismiss or onDismiss. It covers the gap after show
     * commits its transaction but before isAdded turns true, so in that gap a repeated show is
     * ignored and a dismiss still goes through.
     */
    private var showPending = false

    companion object Factory {

        fun create(cancellable: Boolean? = true, title: String? = "Loading..."): LoadingDialog {
            return LoadingDialog().also {
                it.arguments = Bundle().apply {
                    put("cancellable", cancellable)
                    put("title", title)
                }
            }
        }
    }

    /**
     * Makes dismiss a no-op when the dialog isn't added or being added, so it can be called more than once.
     */
    override fun dismiss() {
        if (isAdded || showPending) {
            showPending = false
            super.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the flag here as well means a dialog closed by a back press or an outside touch
        // can be shown again later.
        showPending = false
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancellable
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_round_4)
        val binding = DialogLoading2Binding.inflate(layoutInflater)
        binding.title.text = title
        return binding.root
    }

    /**
     * The show overloads ignore a second show while the dialog is already added or being added, instead of adding
     * the same fragment twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded || showPending) {
            return
        }
        showPending = true
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isAdded) {
            return
        }
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (isAdded) {
            return -1
        }
        return super.show(transaction, tag)
    }
}
