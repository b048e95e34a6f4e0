/*
 * Presents a full-screen list of phone numbers taken from a ServiceBean and opens the dialer for
 * the number the user taps. The bean arrives as a Serializable argument and is read in
 * onCreateView. From it, setupViews builds the title, the CallAdapter list and the close handlers.
 * Both show overloads add the fragment with addToBackStack and store the returned id in
 * backStackId, which dismiss hands to popShownEntry. When that call returns false, dismiss falls
 * back to the normal DialogFragment dismissal.
 */
package com.comm.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.base.Core
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.inflateBindingInParent
import com.comm.core.utils.PermissionUtils
import com.comm.ui.R
import com.comm.ui.adapter.CallAdapter
import com.comm.ui.bean.ServiceBean
import com.comm.ui.databinding.DialogCallBinding

/**
 * 联系客服
 */
class CallDialog : DialogFragment() {

    companion object {
        /**
         * Passed to PermissionUtils.requestPermissions together with the hosting activity.
         */
        const val PERMISSION_REQUEST_CODE = 3

        fun newInstance(bean: ServiceBean): CallDialog {
            val fragment = CallDialog()
            val args = Bundle()
            args.putSerializable("data", bean)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: DialogCallBinding? = null
    private var serviceBean: ServiceBean? = null
    private var adapter: CallAdapter? = null

    /**
     * -1 means no back stack entry is tracked; show sets it and dismiss resets it after a
     * successful pop.
     */
    private var backStackId = -1

    private fun setupViews() {
        binding!!.tvTitle.text = serviceBean!!.displayText
        val telList = serviceBean!!.tel
        adapter = CallAdapter(context!!, telList)
        binding!!.rvTel.layoutManager = LinearLayoutManager(context)
        binding!!.rvTel.adapter = adapter
        adapter?.setOnItemTelClickListener(object : CallAdapter.OnTelClickListener {
            override fun onTelClick(tel: String) {
                // A tap on "12345" builds tel:12345, and ACTION_DIAL opens the dialer with that
                // number filled in without placing the call.
                val address = Uri.parse("tel:$tel")
                val intent = Intent(Intent.ACTION_DIAL, address)
                // The intent is started through Core.instance.appContext rather than the hosting
                // activity, and starting an activity from a non-activity context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val permissions = PermissionUtils.PHONE_PERMISSIONS
                // Without the phone permissions, only the request is made: the dialog stays open
                // and this tap starts nothing, so the number has to be tapped again after
                // granting.
                if (!PermissionUtils.hasPermissions(permissions)) {
                    PermissionUtils.requestPermissions(permissions, activity, PERMISSION_REQUEST_CODE)
                    return
                }
                Core.instance.appContext!!.startActivity(intent)
                dismiss()
            }
        })
        binding!!.vBg.setOnClickListener { v -> onCloseClick(v) }
        binding!!.tvCancel.setOnClickListener { v -> onCancelClick(v) }
    }

    /** Pops the back stack entry that show added, so it does not eat the next Back. */
    override fun dismiss() {
        if (popShownEntry(backStackId)) backStackId = -1 else super.dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // 默认调用 onCreateView 之前的方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless style with a full-screen theme lets the layout cover the window, so taps on
        // vBg act as the close area.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments != null) {
            // Requires a ServiceBean under "data", which newInstance always supplies; setupViews
            // dereferences serviceBean with !!.
            serviceBean = arguments!!.getSerializable("data") as ServiceBean
        }
        binding = if (container != null) inflateBindingInParent(R.layout.dialog_call, container)
        else inflateBinding(R.layout.dialog_call)

        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setupViews()
        // The view returned is containerItem, not the binding root.
        return binding!!.containerItem
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(this, tag).addToBackStack(null)
        // Because addToBackStack was called, the commit returns the back stack entry id, which
        // dismiss needs in order to pop this exact entry.
        return transaction.commitAllowingStateLoss().also { backStackId = it }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag).addToBackStack(null)
            // If the transaction throws before this assignment, backStackId stays -1 and dismiss
            // takes the super.dismiss path.
            backStackId = ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }

    }

}
