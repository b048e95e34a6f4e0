/*
 * Shows a popup that invites the user to the vault, with fixed text and an image loaded from a
 * drawable resource; it takes no arguments. onCreateView clears the window background, inflates
 * the binding and calls bindViews to fill and wire the views. Tapping the image dismisses the
 * dialog, records an analytics event and opens main tab 1 through PushNavigator; the close image
 * only dismisses.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.comm.ui.sdk.jiguang.PushNavigator
import com.daldara.app.RtApplication
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogFirstCreateVaultBinding
import com.pelviza.library.utils.AnalyticsTracker
import com.pelviza.library.utils.ViewUtils

class FirstCreateVaultDialog : DialogFragment() {

    private var binding: DialogFirstCreateVaultBinding? = null

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        binding!!.let {
            it.contentText.text = "首次打卡最高可获得60元"

            val path = "res://${RtApplication.getAppContext().packageName}/${R.drawable.ic_vault_empty}"
            ViewUtils.loadImageResizedAnimated(path, it.confirmImage, ViewUtils.dpToPx(180), ViewUtils.dpToPx(60))

            it.closeImage.setOnClickListener { onCloseClick(it) }
            it.confirmImage.setOnClickListener { onVaultClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onVaultClick(view: View) {
        // Dismisses first, then logs the click and switches to the main tab.
        dismiss()
        AnalyticsTracker.trackEvent("popup_click", "discount_vault_continue")

        PushNavigator.openMainTab(1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is non-null only when the fragment is shown as a dialog.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = if (container != null) {
            inflate<DialogFirstCreateVaultBinding>(R.layout.dialog_first_create_vault, container)
        } else
            inflate<DialogFirstCreateVaultBinding>(R.layout.dialog_first_create_vault)

        bindViews()

        return binding?.root
    }
}
