/*
 * Inflates the preview image layout into a dialog fragment whose window background is made
 * transparent, leaving only the layout's own drawing visible.
 */
package com.pelviza.module.me.homepage.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelviza.daldara.R

class PreviewDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog is force-unwrapped, so this throws if the fragment has no dialog.
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.dialog_preview_image, container, false)
    }
}
