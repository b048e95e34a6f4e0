/*
 * Shows share targets as a grid in a bottom sheet and passes the chosen ShareModel to a
 * caller-supplied callback. The factory methods put the span count, an optional list and an
 * optional flag into the fragment arguments. onCreateView reads them back, inflates the layout,
 * builds the adapter and then fills it. A click on an item hands that item to the callback and
 * closes the sheet, and the cancel text only closes it.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.comm.core.extend.inflate
import com.comm.ui.R
import com.comm.ui.adapter.VariableShareAdapter
import com.comm.ui.databinding.DialogVariableShareBinding
import com.comm.ui.util.share.ShareCallback
import com.comm.ui.util.share.ShareModel
import com.comm.ui.util.share.ShareOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VariableShareDialog : BottomSheetDialogFragment() {

    private var binding: DialogVariableShareBinding? = null
    private var shareList: ArrayList<ShareModel>? = null
    private var adapter: VariableShareAdapter? = null
    private var listener: ShareCallback? = null
    private var spanCount: Int = 3
    /**
     * -1 means no preset list; it is both the factory default and the read default.
     */
    private var flag: Int = -1


    companion object Factory {
        fun newInstance(
            spanCount: Int = 3,
            flag: Int = -1
        ): VariableShareDialog =
            VariableShareDialog().apply {
                // The span count is stored under the "orientation" key, and the flag is written
                // only when it is not -1, which the read default restores.
                arguments = Bundle().apply {
                    putInt("orientation", spanCount)
                    if (flag != -1) putInt("flag", flag)
                }
            }

        fun newInstanceWithData(
            spanCount: Int = 3,
            data: ArrayList<ShareModel>? = null,
            flag: Int = -1
        ): VariableShareDialog =
            VariableShareDialog().apply {
                arguments = Bundle().apply {
                    putInt("orientation", spanCount)
                    data?.let {
                        putSerializable("data", data)
                    }
                    if (flag != -1) putInt("flag", flag)
                }
            }
    }

    private fun updateAdapterData() {
        // A null or empty list leaves the adapter unchanged.
        if (shareList != null && shareList!!.size > 0) {
            adapter?.setNewData(shareList)
        }
    }

    private fun readArguments() {
        arguments?.let {
            spanCount = it.getInt("orientation", 3)
            if (it.getSerializable("data") != null) {
                // The list comes back from the bundle through an unchecked cast to
                // ArrayList<ShareModel>.
                shareList = it.getSerializable("data") as ArrayList<ShareModel>
            }
            flag = it.getInt("flag", -1)
            // Known flags replace the list with a preset one
            if (flag != -1) {
                // Flags 301 to 303 replace any list passed in; any other flag keeps the passed
                // list.
                shareList = when (flag) {
                    301 -> ShareOptions.defaultShareList
                    302 -> ShareOptions.coverShareList()
                    303 -> ShareOptions.minimalShareList()
                    else -> shareList
                }
            }
        }

    }

    private fun initViews() {
        adapter = VariableShareAdapter()

        // The grid width comes from the span count read in readArguments, which must therefore run
        // first.
        binding!!.rvShare.layoutManager = GridLayoutManager(context!!, spanCount)
        binding!!.rvShare.adapter = adapter
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // The item is cast to ShareModel, and the sheet closes even when no listener is set.
            listener?.onShareSelected(item as ShareModel)
            dismiss()
        }

        binding!!.tvCancel.setOnClickListener { dismiss() }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dismiss does not stop this method; with null arguments, readArguments leaves the
        // defaults of 3 columns and no list.
        if (arguments == null) {
            dismiss()
        }
        readArguments()

        binding = if (container != null) {
            inflate(R.layout.dialog_variable_share, container)
        } else {
            inflate(R.layout.dialog_variable_share)
        }
        initViews()
        // Runs after initViews because the adapter only exists from that point on.
        updateAdapterData()
        return binding!!.root
    }

    /**
     * The callback lives only in this field and is not part of the arguments.
     */
    fun setOnItemClickListener(listener: ShareCallback) {
        this.listener = listener
    }

}
