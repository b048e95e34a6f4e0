/*
 * Shows a two-button dialog: one button opens the app's settings page through MapHelper and
 * dismisses, and the other only dismisses. Both show overloads add the fragment in a transaction
 * that also pushes a back stack entry. They commit with state loss allowed and record the commit
 * id in backStackId. dismiss passes that id to popShownEntry and resets it when the pop succeeds.
 * Otherwise it falls back to the normal DialogFragment dismissal, which also covers showing
 * through any other path.
 */
package com.module.index.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.comm.core.base.Core
import com.comm.core.extend.createBinding
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.setOnClick
import com.comm.ui.util.MapHelper
import com.module.index.R
import com.module.index.databinding.DialogLocationFailBinding
import com.comm.ui.dialog.popShownEntry

class LocationFailDialog : DialogFragment() {

    companion object {
        fun newInstance(): LocationFailDialog {
            return LocationFailDialog()
        }
    }

    private var binding: DialogLocationFailBinding? = null

    /**
     * -1 means no commit has been recorded. Either show overload sets this value, and a successful
     * pop resets it.
     */
    private var backStackId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = if (container != null) {
            inflateBinding(R.layout.dialog_location_fail, container)
        } else {
            createBinding(R.layout.dialog_location_fail)
        }
        initView()
        return binding!!.root
    }

    /**
     * Unlike the manager overload, this one sets an open transition and does not catch exceptions.
     * The value it returns is the same id it stores in backStackId.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(this, tag).addToBackStack(null)
        return transaction.commitAllowingStateLoss().also { backStackId = it }
    }

    /**
     * An IllegalStateException from beginning or committing the transaction is only logged. In
     * that case the dialog is not shown and backStackId keeps its previous value.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag).addToBackStack(null)
            backStackId = transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }
    }

    /** Pops the back stack entry that show added, so it does not eat the next Back. */
    override fun dismiss() {
        if (popShownEntry(backStackId)) backStackId = -1 else super.dismiss()
    }

    private fun initView() {
        binding!!.tvBind.setOnClick {
            // Core.appContext is force-unwrapped, so it must be set before this button is tapped.
            MapHelper.openAppSettings(Core.appContext!!)
            dismiss()
        }
        binding!!.tvCancel.setOnClick { dismiss() }
    }

}
