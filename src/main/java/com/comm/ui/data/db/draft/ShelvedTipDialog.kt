/*
 * Shows a non-cancelable prompt for a shelved subject draft and offers three actions. Discard
 * clears the shelved copy. Save inserts the draft into the Room draft table and then clears the
 * shelved copy. Edit reopens the publish screen with the draft. The draft reaches the dialog
 * through its fragment arguments, so the dialog has to be built with newInstance.
 */
package com.comm.ui.data.db.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.R
import com.comm.core.utils.ToastUtils
import com.comm.ui.data.db.AppDatabase
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.databinding.DialogShelvedTipBinding
import kotlinx.coroutines.launch
import splitties.fragmentargs.arg

class ShelvedTipDialog : DialogFragment() {

    /**
     * Read lazily from arguments under the property name "aggregate", which is the key newInstance
     * writes. Reading it on a dialog built without that argument fails.
     */
    private val aggregate: SubjectAggregate by arg()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_round_4)
        // With back press and outside touches ignored, the dialog closes only through one of the
        // three buttons.
        this.isCancelable = false
        val binding = DialogShelvedTipBinding.inflate(layoutInflater)
        // Discard the shelved draft
        binding.btnCancel.setOnClickListener {
            lifecycleScope.launch {
                SubjectAggregateShelveHelper.clear()
            }
            dismiss()
        }
        // Store the shelved draft in the draft box, then discard the shelved copy
        binding.btnSave.setOnClickListener {
            lifecycleScope.launch {

                val dao = AppDatabase.getInstance().draftDao()
                // The insert runs before the clear. If it throws, the shelved copy stays and the
                // dialog stays open.
                dao.insert(aggregate)
                lifecycleScope.launch {
                    SubjectAggregateShelveHelper.clear()
                }
                dismiss()
                ToastUtils.showTextToast("已保存到草稿箱")
            }
        }

        // Reopen the publish screen with the shelved draft
        binding.btnEdit.setOnClickListener {
            lifecycleScope.launch {
                // Unlike the other two buttons, editing leaves the shelved copy in place.
                ARouter.getInstance()
                    .build("/Publish/PublishSubjectActivity")
                    .withSerializable("data", LaunchPublishActivityParameter.Draft(aggregate))
                    .navigation(requireContext())
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance(subjectAggregate: SubjectAggregate): ShelvedTipDialog {
            return ShelvedTipDialog().also {
                it.arguments = Bundle().apply {
                    putSerializable("aggregate",subjectAggregate)
                }
            }
        }
    }

}
