/*
 * Shows a bottom sheet with exit options and reports the user's pick through one listener
 * callback. newInstance stores hasImageResource in the arguments. onCreateView reads it to choose
 * the title and primary button text, and the primary click reads it to choose BACK_TO_EDIT or
 * ADD_IMAGES. Each choice button invokes the listener if one is set and then dismisses. The cancel
 * button only dismisses.
 */
package com.module.publish.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.module.publish.R
import com.module.publish.databinding.DialogPublishOnExitBinding

class PublishOnExitDialog : BottomSheetDialogFragment() {
    /**
     * Held only in this field and set through setChoiceListener. When it is null, choices just
     * dismiss.
     */
    private var choiceListener: ((choice: Choice) -> Unit)? = null

    enum class Choice {
        BACK_TO_EDIT,
        ADD_IMAGES,
        SAVE_AND_EXIT,
        EXIT_WITHOUT_SAVING,
    }

    companion object {
        private const val ARG_HAS_IMAGE_RESOURCE = "hasImageResource"

        /**
         * Passing the flag through arguments lets onCreateView read it with requireArguments.
         */
        fun newInstance(hasImageResource: Boolean): PublishOnExitDialog {
            return PublishOnExitDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_HAS_IMAGE_RESOURCE, hasImageResource)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogPublishOnExitBinding.inflate(inflater)
        // Falls back to false if the key is absent, which selects the add-image wording.
        val hasImageResource =
            requireArguments().getBoolean(ARG_HAS_IMAGE_RESOURCE, false)
        // show different content base on whether hasImageResource
        if (hasImageResource) {
            binding.tvTitle.setText(R.string.alert_return_edit)
            binding.returnEditButton.setText(R.string.return_edit)
        } else {
            binding.tvTitle.setText(R.string.alert_return_add_image)
            binding.returnEditButton.setText(R.string.return_add_image)
        }

        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        binding.returnEditButton.setOnClickListener {
            onPrimaryChoiceClick(
                hasImageResource,
                it,
            )
        }

        binding.saveAndExitButton.setOnClickListener { onSaveAndExitClick(it) }

        binding.exitWithoutSavingButton.setOnClickListener { onExitWithoutSavingClick(it) }

        return binding.root
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * invoke the choice listener
     * and dismiss the dialog
     */
    private fun onPrimaryChoiceClick(hasImageResource: Boolean, view: View) {
        // Mirrors the text choice in onCreateView, so the reported choice always matches the label
        // the user saw.
        if (hasImageResource) {
            choiceListener?.invoke(Choice.BACK_TO_EDIT)
        } else {
            choiceListener?.invoke(Choice.ADD_IMAGES)
        }

        // Dismisses after the listener call, so the listener runs while the dialog is still
        // attached.
        dismiss()
    }

    private fun onSaveAndExitClick(view: View) {
        choiceListener?.invoke(Choice.SAVE_AND_EXIT)

        dismiss()
    }

    private fun onExitWithoutSavingClick(view: View) {
        choiceListener?.invoke(Choice.EXIT_WITHOUT_SAVING)

        dismiss()
    }

    /**
     * Replaces any earlier listener. Only the last one set receives choices.
     */
    fun setChoiceListener(listener: (choice: Choice) -> Unit) {
        choiceListener = listener
    }
}
